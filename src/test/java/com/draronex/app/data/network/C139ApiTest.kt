/*
 * Runs C139Api against a C139Stub whose store holds two accounts and issues a token for the
 * second, used as auth. Personal-drive calls are JSON posts to the hcy base URL, checked through
 * listCloudFiles, getTask and getQuota; share calls go to the share base URL through
 * sharePostAnonymous or, with auth, sharePostEncrypted. The init block sets
 * C139Api.SHARE_KEY_PROPERTY as a system property and the @After method clears it, so it does not
 * outlast the test.
 */
package com.draronex.app.data.network

import app.ui.ApiException
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.C139Stub

@RunWith(RobolectricTestRunner::class)
class C139ApiTest {
    private val stub = C139Stub().apply { start() }
    private val owner = stub.store.addAccount("13700000000", "x")
    private val user = stub.store.addAccount("13600000000", "x")
    private val auth = stub.store.issueToken(user)
    private val api = C139Api()
    private val hcy = "https://personal-kd-njs.yun.139.com/hcy"
    private val share = "https://share-kd-njs.yun.139.com/yun-share/richlifeApp/devapp"

    init {
        System.setProperty(C139Api.SHARE_KEY_PROPERTY, "test-only-key-16")
    }

    @After
    fun stop() {
        stub.stop()
        System.clearProperty(C139Api.SHARE_KEY_PROPERTY)
    }

    private fun fetch(url: String) = api.client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    @Test
    fun listRenameMoveTrashTaskAndQuota() = runBlocking {
        val f = stub.store.file(user, "a.txt", ByteArray(2048))
        // file/create returns the new folder's fileId inside data; it is the move target below.
        val dir = api.cloudPost("$hcy/file/create", JSONObject().put("parentFileId", "/").put("name", "d").put("type", "folder").toString(), auth)
            .getJSONObject("data").getString("fileId")
        // CloudFileRequest kind 3: rename
        api.checkCloud(api.cloudPost("$hcy/file/update", JSONObject().put("fileId", f.id).put("name", "b.txt").toString(), auth), "重命名失败")
        // batchMove answers with a taskId; getTask on it must report Succeed before the folder's
        // listing shows the file under its new name with its 2048 bytes.
        val move = api.cloudPost("$hcy/file/batchMove", JSONObject().put("fileIds", JSONArray().put(f.id)).put("toParentFileId", dir).toString(), auth)
        assertEquals("Succeed", api.getTask(move.getJSONObject("data").getString("taskId"), auth).status)
        // listCloudFiles returns a pair whose first element is the file list.
        assertEquals(listOf("b.txt" to 2048L), api.listCloudFiles(dir, auth).first.map { it.fname to it.fsize })
        api.cloudPost("$hcy/recyclebin/batchTrash", JSONObject().put("fileIds", JSONArray().put(f.id)).toString(), auth)
        // After batchTrash the trashed file no longer appears in the folder.
        assertEquals(emptyList<String>(), api.listCloudFiles(dir, auth).first.map { it.fname })
        assertEquals(user.total, api.getQuota(auth).total)
        // Clearing the account's tokens in the store makes auth stale, so the next listing fails
        // with the prefixed message.
        user.tokens.clear()
        try { api.listCloudFiles("/", auth); fail() } catch (e: ApiException) { assertEquals("获取文件列表失败：登录已过期，请重新登录", e.message) }
    }

    @Test
    fun createdShareListsDownloadsAndSavesIntoAnotherDrive() = runBlocking {
        val ownerAuth = stub.store.issueToken(owner)
        val dir = stub.store.folder(owner, "pics")
        val pic = stub.store.file(owner, "p.jpg", "0123456789".toByteArray(), dir.id)
        // Shares the owner's folder by id with an empty file list; the returned pwdId and passcode
        // address the share below.
        val info = api.createShare(emptyList(), listOf(dir.id), 7, "pics", ownerAuth)
        // Anonymous listing of the share under a parent id, root for the top; the assertions read
        // the folder from caLst and the file from coLst.
        fun list(pwd: String, parent: String) = api.sharePostAnonymous("$share/IOutLink/getOutLinkInfoV6", JSONObject().put("getOutLinkInfoReq",
            JSONObject().put("linkID", info.pwdId).put("passwd", pwd).put("pCaID", parent)).toString())
        // A wrong code comes back as desc in the response rather than as an exception.
        assertEquals("提取码错误", list("zzzz", "root").optString("desc"))
        assertEquals("pics", list(info.passcode!!, "root").getJSONObject("data").getJSONArray("caLst").getJSONObject(0).getString("caName"))
        assertEquals(pic.id, list(info.passcode!!, dir.id).getJSONObject("data").getJSONArray("coLst").getJSONObject(0).getString("coID"))
        // CloudApiTask.fetch139Link
        val dl = api.sharePostEncrypted("$share/IOutLink/dlFromOutLinkV3", JSONObject().put("dlFromOutLinkReqV3", JSONObject().put("linkID", info.pwdId)
            .put("coIDLst", JSONObject().put("item", JSONArray().put(pic.id)))).toString(), auth)
        // The redrUrl from dlFromOutLinkV3, fetched with the API's client, must serve the ten
        // bytes of p.jpg.
        assertEquals("0123456789", fetch(dl.getJSONObject("data").getString("redrUrl")))
        // ShareLinkCoroutine kind 0, then CloudFileRequest kind 2
        val task = api.sharePostEncrypted("$share/IBatchOprTask/createOuterLinkBatchOprTask", JSONObject().put("createOuterLinkBatchOprTaskReq", JSONObject()
            .put("linkID", info.pwdId).put("taskInfo", JSONObject().put("contentInfoList", JSONArray()).put("catalogInfoList", JSONArray().put(dir.id))
                .put("newCatalogID", "/"))).toString(), auth).getJSONObject("data").getString("taskID")
        val detail = api.sharePostEncrypted("$share/IBatchOprTask/queryBatchOprTaskDetail",
            JSONObject().put("queryBatchOprTaskDetailReq", JSONObject().put("taskID", task)).toString(), auth).getJSONObject("data")
        // taskStatus 2 is the value this test expects once the folder has been saved into the
        // user's root.
        assertEquals(2, detail.getJSONObject("batchOprTask").getInt("taskStatus"))
        // The user's root must then hold exactly the saved folder, and it must contain p.jpg.
        val saved = api.listCloudFiles("/", auth).first.single()
        assertEquals(listOf("p.jpg"), api.listCloudFiles(saved.fid, auth).first.map { it.fname })
    }
}
