/*
 * Drives XunleiApi end to end against a XunleiStub with one registered account, so each call makes
 * a real HTTP request through the API class. token() does a password login and returns the access
 * token, which every drive call passes along with the user id and the fixed device id. Operations
 * without a dedicated method go through panCall with a hand-built request. Their effect is then
 * read back with getFiles, getFileDetail or getQuota. The stub lives in a field, so each test gets
 * its own, and stop() shuts it after the test.
 */
package com.draronex.app.data.network

import app.ui.ApiException
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.XunleiStub

@RunWith(RobolectricTestRunner::class)
class XunleiApiTest {
    /**
     * Started at construction. JUnit builds a new instance for each test method, so no store state
     * carries over between tests.
     */
    private val stub = XunleiStub().apply { start() }
    private val user = stub.store.addAccount("13800000000", "pw", "小雷")
    private val api = XunleiApi()
    private val dev = "dev1"

    @After
    fun stop() = stub.stop()

    /**
     * Logs in again on every call. Each test calls it once and keeps the result.
     */
    private suspend fun token() = api.loginWithPassword("13800000000", "pw", XunleiApi.CLIENT_ID).accessToken

    @Test
    fun passwordLoginSmsFallbackAndSdkLogin() = runBlocking {
        // A wrong password does not throw. The result carries the service's error text in message,
        // and the assertion compares that text.
        assertEquals("账号或密码错误", api.loginWithPassword("13800000000", "bad", XunleiApi.CLIENT_ID).message)
        val ok = api.loginWithPassword("13800000000", "pw", XunleiApi.CLIENT_ID)
        assertTrue(ok.accessToken.isNotBlank() && ok.refreshToken.isNotBlank() && !ok.needsVerification)
        assertEquals(user.id, api.cacheUserId(ok.accessToken))
        // Listing the number in needsSms makes the same correct password come back with
        // needsVerification set.
        stub.needsSms.add("13800000000")
        assertTrue(api.loginWithPassword("13800000000", "pw", XunleiApi.CLIENT_ID).needsVerification)
        assertTrue(api.sendSms("13800000000", XunleiApi.CLIENT_ID).verificationToken.isNotBlank())
        // The stub keys the sent code by the number with a +86 prefix and a space. The code must
        // be six characters long.
        assertEquals(6, stub.smsCodes["+86 13800000000"]!!.length)
        // CloudApiTask.loginXunlei: the SDK's v3 login
        val body = api.baseLoginBody(dev, "25.0.5.25", "513006").put("userName", "13800000000").put("passWord", "pw")
        // The request is built by hand and its body fed to parseLoginResponse, so the parser is
        // checked on a raw response rather than through loginWithPassword.
        val v3 = api.client.newCall(Request.Builder().url("https://xluser-ssl.xunlei.com/xluser.core.login/v3/login")
            .post(body.toString().toRequestBody(api.jsonMediaType)).build()).execute().use { api.parseLoginResponse(JSONObject(it.body!!.string())) }
        assertEquals(user.id, v3.userId)
    }

    @Test
    fun folderRenameMoveTrashDownloadAndQuota() = runBlocking {
        val t = token()
        val uid = user.id
        val dir = api.createFolder("Xtool临时转存", "", dev, t, uid)
        stub.store.file(user, "v.bin", "0123456789".toByteArray())
        // single() fails unless exactly one non-folder entry is listed, which is the file stored
        // beside the new folder.
        val file = api.getFiles("", t, uid, dev).single { !it.isdir }
        // XunleiPanTask.patchFile / ComposeLambda3 (rename, batchMove) / ComposeActionBlock (batchTrash)
        api.panCall(t, dev, "PATCH:/drive/v1/files/${file.fid}", { api.panJson("PATCH:/drive/v1/files/${file.fid}", t, dev, "{\"name\":\"w.bin\"}") }) { it }
        // The builder receives c from panCall and hands it on to panRequestM. The body moves the
        // file into the folder created above.
        api.panCall(t, dev, "POST:/drive/v1/files:batchMove", { c -> api.panRequestM("https://api-pan.xunlei.com/drive/v1/files:batchMove", t, dev, c, "POST",
            JSONObject().put("ids", JSONArray().put(file.fid)).put("to", JSONObject().put("parent_id", dir)).toString()) }) { it }
        // Passes only if both the rename and the move took effect.
        assertEquals(listOf("w.bin"), api.getFiles(dir, t, uid, dev).map { it.fname })
        val link = api.getFileDetail(file.fid, t, uid, dev)!!
        // The download URL is fetched with the API's own OkHttp client and must return the ten
        // stored bytes unchanged.
        assertEquals("0123456789", api.client.newCall(Request.Builder().url(link.downloadUrl).build()).execute().use { it.body!!.string() })
        // Used quota equals the 10-byte payload of the only file.
        assertEquals(10L, api.getQuota(t, uid, dev).used)
        api.panCall(t, dev, "POST:/drive/v1/files:batchTrash", { c -> api.panRequestM("https://api-pan.xunlei.com/drive/v1/files:batchTrash", t, dev, c, "POST",
            JSONObject().put("ids", JSONArray().put(file.fid)).toString()) }) { it }
        assertTrue(api.getFiles(dir, t, uid, dev).isEmpty())
        // After expiry the old token must make getFiles throw ApiException with the service's
        // text. The fail() call catches a return without a throw.
        stub.store.expire(user)
        try { api.getFiles("", t, uid, dev); fail() } catch (e: ApiException) { assertEquals("登录已过期，请重新登录", e.message) }
    }

    @Test
    fun shareWithPassCodeRestoresIntoTheDrive() = runBlocking {
        // The second account receives the share and restores it into its own drive.
        val other = stub.store.addAccount("13900000000", "pw2")
        val t = token()
        stub.store.file(user, "s.txt", "abc".toByteArray())
        val mine = api.getFiles("", t, user.id, dev).single()
        // Shares the one root file with the expiry argument "7" and its label. pwdId and passcode
        // are read back below.
        val share = api.createShare(listOf(mine.fid), "s.txt", "7", t, user.id, dev, "7天")!!
        val t2 = api.loginWithPassword("13900000000", "pw2", XunleiApi.CLIENT_ID).accessToken
        // The local helper blocks on each lookup, querying the share with the second account's
        // token and the given code.
        fun open(code: String) = runBlocking {
            val url = "https://api-pan.xunlei.com/drive/v1/share?share_id=${share.pwdId}&pass_code=$code&limit=100"
            api.panCall(t2, dev, "GET:/drive/v1/share", { api.panJson("GET:/drive/v1/share", t2, dev, url) }) { it }
        }
        // A wrong code must throw ApiException with the service's wrong-code text.
        try { open("zzzz"); fail() } catch (e: ApiException) { assertEquals("提取码错误", e.message) }
        val opened = open(share.passcode!!)
        val fileId = opened.getJSONArray("files").getJSONObject(0).getString("id")
        // ShareSuspendLambda.runRestoreShare, then ShareOperation.pollXunleiTask
        val body = JSONObject().put("share_id", share.pwdId).put("pass_code_token", opened.getString("pass_code_token"))
            .put("parent_id", "").put("file_ids", JSONArray().put(fileId)).toString()
        // The restore request carries the receiving account's id. The mapper pulls the restore
        // task id out of the response.
        val task = api.panCall(t2, dev, "POST:/drive/v1/share/restore", { c -> api.restoreShareRequest(other.id, dev, body, c) }) { it.getString("restore_task_id") }
        // A single poll of the task must already report done.
        val done = api.panCall(t2, dev, "GET:/drive/v1/tasks/$task", { c -> api.buildGetRequest("https://api-pan.xunlei.com/drive/v1/tasks/$task?type=share", t2, c) }) { it.optBoolean("done") }
        assertTrue(done)
        // The restored file shows up in the second account's listing under its original name.
        assertEquals(listOf("s.txt"), api.getFiles("", t2, other.id, dev).map { it.fname })
    }
}
