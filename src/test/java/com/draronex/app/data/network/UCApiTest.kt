/*
 * Tests UCApi against a UcStub with an owner who shares and a user whose cookie the API sends.
 * Share access runs getShareToken for the stoken, then getTransferShareFiles for pages of a
 * folder, then either getShareDownloadLink, whose URL is fetched with the API's own client, or
 * saveShareFile followed by pollTask, which yields the saved copy's fid. The last test runs the
 * app.ui FetchDownloadLink block on Dispatchers.IO for the user's own file.
 */
package com.draronex.app.data.network

import app.ui.ApiException
import app.ui.FetchDownloadLink
import com.draronex.app.data.network.model.DownloadLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.UcStub

@RunWith(RobolectricTestRunner::class)
class UCApiTest {
    private val stub = UcStub().apply { start() }
    private val owner = stub.addAccount("__puus=owner", "owner")
    private val user = stub.addAccount("__puus=me", "me")
    private val cookie = "__puus=me"
    private val api = UCApi()

    @After
    fun stop() = stub.stop()

    private fun fetch(url: String, range: String? = null): String =
        api.client.newCall(Request.Builder().url(url).apply { if (range != null) header("Range", range) }.build())
            .execute().use { it.body!!.string() }

    @Test
    fun resolvesAShareAndPagesThroughAFolder() = runBlocking {
        val dir = stub.put(owner, "0", "album")
        (1..3).forEach { stub.put(owner, dir.fid, "p$it.jpg", ByteArray(it)) }
        val pwdId = stub.share(owner, "1234", dir)
        val token = api.getShareToken(pwdId, "1234", "")!!
        // The token's title is the name of the shared item.
        assertEquals("album", token.title)
        // Parent 0 is the share's top; page 1 with size 50 holds just the folder album.
        val root = api.getTransferShareFiles(pwdId, token.stoken, "0", "file_type:asc", 1, 50)!!
        assertEquals(listOf("album" to true), root.map { it.fname to it.isdir })
        // Page 2 with size 2 skips p1.jpg and p2.jpg, leaving p3.jpg, whose 3 bytes came from
        // ByteArray(3).
        val page2 = api.getTransferShareFiles(pwdId, token.stoken, root[0].fid, "file_type:asc", 2, 2)!!
        assertEquals(listOf("p3.jpg" to 3L), page2.map { it.fname to it.fsize })
    }

    @Test
    fun wrongPasscodeIsRefused() = runBlocking {
        val pwdId = stub.share(owner, "1234", stub.put(owner, "0", "a.txt", "a".toByteArray()))
        try { api.getShareToken(pwdId, "9999", ""); fail() } catch (e: ApiException) { assertEquals("提取码错误", e.message) }
    }

    @Test
    fun sharedFileDownloadLinkServesItsBytes() = runBlocking {
        val pwdId = stub.share(owner, "", stub.put(owner, "0", "v.bin", "0123456789".toByteArray()))
        val token = api.getShareToken(pwdId, "", "")!!
        val file = api.getTransferShareFiles(pwdId, token.stoken, "0", "", 1, 50)!!.single()
        // The link needs the file's fid and fidToken from the listing plus the share's stoken and
        // pwdId.
        val link = api.getShareDownloadLink(file.fid, file.fidToken, token.stoken, pwdId, cookie)!!
        assertEquals("v.bin" to 10L, link.filename to link.size)
        assertEquals("0123456789", fetch(link.downloadUrl))
        // The open range bytes=7- serves from index 7 to the end: 789.
        assertEquals("789", fetch(link.downloadUrl, "bytes=7-"))
    }

    @Test
    fun savedShareLandsInTheTargetFolder() = runBlocking {
        val target = stub.put(user, "0", "saved")
        val pwdId = stub.share(owner, "", stub.put(owner, "0", "doc.pdf", ByteArray(5)))
        val token = api.getShareToken(pwdId, "", "")!!
        val file = api.getTransferShareFiles(pwdId, token.stoken, "0", "", 1, 50)!!.single()
        // ShareRepository.saveToDirectory: save, then poll the task
        val taskId = api.saveShareFile(pwdId, token.stoken, file.pdirFid, file.fid, file.fidToken, target.fid, cookie)!!
        // pollTask returns the fid of the saved copy, which must match the entry now in the target
        // folder.
        val savedFid = api.pollTask(taskId, cookie)
        assertEquals(listOf(savedFid to "doc.pdf"), api.listCloudFiles(target.fid, cookie).map { it.fid to it.fname })
    }

    @Test
    fun ownFileDownloadLinkThroughFetchDownloadLink() = runBlocking {
        val f = stub.put(user, "0", "mine.txt", "hello".toByteArray())
        // FetchDownloadLink is cast to a suspend block and run on Dispatchers.IO; its result is a
        // DownloadLink for the user's own file.
        @Suppress("UNCHECKED_CAST")
        val link = withContext(Dispatchers.IO, FetchDownloadLink(f.fid, api, cookie, null) as suspend CoroutineScope.() -> Any?) as DownloadLink
        assertEquals("mine.txt", link.filename)
        assertEquals("hello", fetch(link.downloadUrl))
    }
}
