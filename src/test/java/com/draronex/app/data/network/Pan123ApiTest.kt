/*
 * Tests Pan123Api against a Pan123Stub holding one account with password pw. The first test goes
 * through LoginAccountSaver, which logs in and writes the account row to the Pan123 DAO of the app
 * database, then uses the stored token for quota and, once the store expires the user, expects a
 * 401. The other tests log in directly and check listing, plain and ranged download, delete, and a
 * share page read through the API's executeJson, checkOk and parseInfoList.
 */
package com.draronex.app.data.network

import androidx.test.core.app.ApplicationProvider
import app.ui.ApiException
import app.ui.LoginAccountSaver
import com.draronex.app.App
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Pan123Stub

@RunWith(RobolectricTestRunner::class)
class Pan123ApiTest {
    private val stub = Pan123Stub().apply { start() }
    private val user = stub.store.addAccount("a@b.cn", "pw", "小明")
    private val api = Pan123Api()

    @After
    fun stop() = stub.stop()

    private fun fetch(url: String, range: String? = null): String =
        api.client.newCall(Request.Builder().url(url).apply { if (range != null) header("Range", range) }.build())
            .execute().use { it.body!!.string() }

    @Test
    fun loginSavesTokenAndNicknameAndBadPasswordOrExpiredTokenFail() = runBlocking {
        stub.store.file(user, "a.txt", ByteArray(300))
        val saver = LoginAccountSaver(ApplicationProvider.getApplicationContext<App>().database.pan123AccountDao(), api)
        // The account is given with spaces around it; the saved row below shows it trimmed.
        try { saver.loginAndSave(" a@b.cn ", "nope"); fail() } catch (e: ApiException) { assertEquals("登录失败：账号或密码错误", e.message) }
        assertTrue(saver.loginAndSave(" a@b.cn ", "pw"))
        // loginAndSave must have written the row, read back through the saver's own DAO.
        val saved = saver.accountDao.getAccount()!!
        assertEquals("a@b.cn" to "小明", saved.account to saved.nickname)
        val token = saved.accessToken
        // used is the 300-byte a.txt.
        assertEquals(300L, api.getQuota(token).used)
        stub.store.expire(user)
        try { api.fetchNickname(token); fail() } catch (e: ApiException) { assertEquals(401, e.code) }
    }

    @Test
    fun listingDownloadLinkAndDeleteSeenInTheNextListing() = runBlocking {
        val dir = stub.store.folder(user, "docs")
        stub.store.file(user, "v.bin", "0123456789".toByteArray(), dir.id)
        val token = api.login("a@b.cn", "pw")
        // listCloudFiles returns a pair: second holds the entries, first is compared with 0 after
        // the delete.
        assertEquals(listOf("docs" to true), api.listCloudFiles("0", token).second.map { it.fname to it.isdir })
        val file = api.listCloudFiles(dir.id, token).second.single()
        val link = api.getPersonalDownloadLink(file, token)
        assertEquals("0123456789", fetch(link.downloadUrl))
        // The inclusive range 3-5 of 0123456789 is 345.
        assertEquals("345", fetch(link.downloadUrl, "bytes=3-5"))
        api.deleteFiles(listOf(file), token)
        assertEquals(0, api.listCloudFiles(dir.id, token).first)
    }

    @Test
    fun sharePageAsDriveTaskReadsItAndWrongCodeFails() = runBlocking {
        val dir = stub.store.folder(user, "pics")
        stub.store.file(user, "p.jpg", ByteArray(5), dir.id)
        val key = stub.store.share(user, "ab12", dir.id).id
        // Builds a share/get request for one parent, runs it with executeJson, lets checkOk throw
        // with the given prefix on failure and parses data into entries; runBlocking makes it
        // callable as a plain function.
        fun page(pwd: String, parent: String) = runBlocking {
            val json = api.executeJson(Request.Builder().url("https://yun.123pan.cn/b/api/share/get?limit=100&next=0&shareKey=$key&ParentFileId=$parent&Page=1&SharePwd=$pwd").get().build())
            api.checkOk(json, "获取文件列表失败")
            api.parseInfoList(json.getJSONObject("data"))
        }
        // The wrong code surfaces as the prefix passed to checkOk joined to the stub's message.
        try { page("zzzz", "0"); fail() } catch (e: ApiException) { assertEquals("获取文件列表失败：提取码错误", e.message) }
        assertEquals(listOf("pics"), page("ab12", "0").map { it.fname })
        assertEquals(listOf("p.jpg" to 5L), page("ab12", dir.id).map { it.fname to it.fsize })
    }
}
