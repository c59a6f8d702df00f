/*
 * Tests FeijipanApi against a FeijipanStub with one account logged in by name and password;
 * token() logs in afresh and returns the appToken the calls then carry. Besides direct API calls,
 * the tests run the app.ui helpers built on it, AccountRequest, RenameLambda2, PanningLambda2 and
 * FeijipanShareRepository, and check each change through the next personal listing or by fetching
 * a returned download URL. The share test adds an owner account, shares a folder with a code and
 * opens it through the repository, whose account lambda hands back the user's token.
 */
package com.draronex.app.data.network

import app.ui.AccountRequest
import app.ui.ApiException
import app.ui.FeijipanShareRepository
import com.draronex.app.data.db.FeijipanAccountEntity
import com.draronex.app.data.network.model.FeijipanSharePage
import com.draronex.app.data.network.model.ShareFile
import app.ui.PanningLambda2
import app.ui.RenameLambda2
import com.draronex.app.data.network.model.FeijipanUserInfo
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.FeijipanStub

@RunWith(RobolectricTestRunner::class)
class FeijipanApiTest {
    private val stub = FeijipanStub().apply { start() }
    private val user = stub.store.addAccount("fj", "pw", "飞机")
    private val api = FeijipanApi()

    @After
    fun stop() = stub.stop()

    private fun fetch(url: String) = api.client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
    private suspend fun token() = api.login("fj", "pw").getJSONObject("data").getString("appToken")

    @Test
    fun loginUserInfoQuotaAndLogoutThroughAccountRequest() = runBlocking {
        // The wrong password fails with a message that carries code=401.
        try { api.login("fj", "bad"); fail() } catch (e: ApiException) { assertEquals("账号或密码错误（code=401）", e.message) }
        val t = token()
        stub.store.file(user, "a", ByteArray(7))
        // AccountRequest with kind 0 returns the user info; kind 1 below ends the session, after
        // which the same token is refused.
        assertEquals(FeijipanUserInfo(user.id, "飞机", ""), AccountRequest(0, api, t).invokeSuspend())
        // used counts the one 7-byte file stored above.
        assertEquals(7L, api.getQuota(t).used)
        AccountRequest(1, api, t).invokeSuspend()
        try { api.getQuota(t); fail() } catch (e: ApiException) { assertEquals("登录已过期，请重新登录（code=401）", e.message) }
    }

    @Test
    fun folderRenameMoveDeleteAndDownloadSeenInTheNextListing() = runBlocking {
        val t = token()
        api.createFolder("d", "0", t)
        // The user's drive holds only the folder d just made, so the first entry is the move
        // target.
        val dir = api.listTransferFolders(token = t).getJSONArray("list").getJSONObject(0).getString("folderId")
        stub.store.file(user, "v.bin", "0123456789".toByteArray())
        // parse reads the raw listing JSON; v.bin is the only non-folder entry in the root.
        val file = FeijipanSharePage.parse(api.listPersonalFiles(token = t)).files.single { !it.isdir }
        // invoke(this) runs the returned suspend block in the test's own coroutine.
        RenameLambda2.invoke(file, "w.bin", api, t).invoke(this)
        // moveFiles takes file ids and folder ids separately; only the file moves here.
        api.moveFiles(listOf(file.fid), emptyList(), dir, t)
        val moved = FeijipanSharePage.parse(api.listPersonalFiles(dir, token = t)).files.single()
        assertEquals("w.bin", moved.fname)
        assertEquals("0123456789", fetch(api.getPersonalDownloadLink(moved, "", t).downloadUrl))
        // PanningLambda2 must yield a link to the same ten bytes as getPersonalDownloadLink.
        assertEquals("0123456789", fetch(PanningLambda2.invoke(moved, api, "", t).invoke(this).downloadUrl))
        api.deleteFiles(listOf(file.fid), emptyList(), t)
        // Deleting by the fid read before rename and move empties the folder.
        assertEquals(0, api.listPersonalFiles(dir, token = t).getJSONArray("list").length())
    }

    @Test
    fun shareNeedsItsCodeThenListsDownloadsAndTransfersThroughTheResolver() = runBlocking {
        val owner = stub.store.addAccount("o", "pw")
        val ownerToken = api.login("o", "pw").getJSONObject("data").getString("appToken")
        val dir = stub.store.folder(owner, "pics")
        stub.store.file(owner, "p.jpg", "0123".toByteArray(), dir.id)
        val info = api.createShare(listOf(ShareFile(dir.id, "pics", 0, true, "0", "", "")), 7, "k9k9", ownerToken)
        val t = token()
        val repo = FeijipanShareRepository(api) { FeijipanAccountEntity(appToken = t, userId = user.id) }
        // openShare returns a Result; a missing code and a wrong code fail with different
        // messages.
        assertEquals("该分享需要提取码，请先输入提取码", repo.openShare(info.shareUrl, null, "").exceptionOrNull()?.message)
        assertEquals("提取码错误，请重新输入", repo.openShare(info.shareUrl, "zzzz", "").exceptionOrNull()?.message)
        val session = repo.openShare(info.shareUrl, "k9k9", "").getOrThrow()
        // Parent 0 lists the share's top, which is just pics.
        val root = repo.listFiles(session, "0", "").getOrThrow().single()
        val pic = repo.listFiles(session, root.fid, "").getOrThrow().single()
        assertEquals("0123", fetch(repo.getDownloadLink(session, pic, "").getOrThrow().downloadUrl))
        // Transferring the shared folder must put one folder into the user's root, holding p.jpg.
        repo.transferShareFile(session, root, null, null).getOrThrow()
        val saved = FeijipanSharePage.parse(api.listPersonalFiles(token = t)).files.single()
        assertEquals(listOf("p.jpg"), FeijipanSharePage.parse(api.listPersonalFiles(saved.fid, token = t)).files.map { it.fname })
    }
}
