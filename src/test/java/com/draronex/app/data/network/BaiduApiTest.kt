/*
 * Exercises BaiduApi against a BaiduStub started per test with two accounts, owner and user. Files
 * and shares are set up for owner directly in the stub, while the API calls go out with the second
 * account's cookie, so each test crosses accounts: verify a share code, list the share, transfer
 * into the user's drive, get a download link and fetch it with the API's own OkHttp client.
 * Failures are checked through the messages of the ApiException the API throws.
 */
package com.draronex.app.data.network

import app.ui.ApiException
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BaiduStub

@RunWith(RobolectricTestRunner::class)
class BaiduApiTest {
    private val stub = BaiduStub().apply { start() }
    private val owner = stub.addAccount("owner")
    private val user = stub.addAccount("user")
    /**
     * Sent with the calls that act as the second account; BDUSS=gone below is used for the
     * logged-out case.
     */
    private val cookie = "BDUSS=user"
    private val api = BaiduApi()

    @After
    fun stop() = stub.stop()

    /**
     * Plain GET through the API's own client with an optional Range header, returning the body
     * text; used to check that a returned link serves the stored bytes.
     */
    private fun fetch(url: String, range: String? = null): String =
        api.client.newCall(Request.Builder().url(url).apply { if (range != null) header("Range", range) }.build())
            .execute().use { it.body!!.string() }

    @Test
    fun resolvesAShareWithItsCodeAndListsAFolder() = runBlocking {
        stub.put(owner, "/docs/sub/b.txt", "bb".toByteArray())
        stub.put(owner, "/docs/a.txt", "aaa".toByteArray())
        val surl = stub.share(owner, "abcd", "/docs")
        // verifyShare turns the code into the sekey that each listShare call on this share then
        // passes.
        val sekey = api.verifyShare(surl, "abcd", cookie)
        // The share root holds the shared folder itself, so its listing is just docs; the folder's
        // contents are then listed by path.
        val root = api.listShare(surl, sekey, "/", cookie)
        assertEquals(listOf("docs"), root.files.map { it.fname })
        val docs = api.listShare(surl, sekey, "/docs", cookie).files
        assertEquals(listOf("sub" to true, "a.txt" to false), docs.map { it.fname to it.isdir })
        // a.txt was stored as the three bytes of aaa.
        assertEquals(3L, docs[1].fsize)
    }

    @Test
    fun wrongCodeAndExpiredCookieComeBackAsTheirErrors() = runBlocking {
        val surl = stub.share(owner, "abcd", stub.put(owner, "/a.txt", "a".toByteArray()).path)
        try { api.verifyShare(surl, "zzzz", cookie); fail() } catch (e: ApiException) { assertEquals("提取码错误", e.message) }
        // An empty sekey on a share with a code fails with its own message, not the wrong-code
        // one.
        try { api.listShare(surl, "", "/", cookie); fail() } catch (e: ApiException) { assertEquals("该分享需要提取码", e.message) }
        // getBdstoken reports the bad cookie as null, while listCloudFiles throws.
        assertNull(api.getBdstoken("BDUSS=gone"))
        try { api.listCloudFiles("/", "BDUSS=gone"); fail() } catch (e: ApiException) { assertEquals("登录已失效，请重新登录", e.message) }
    }

    @Test
    fun downloadLinkThroughATemporaryTransferServesTheBytes() = runBlocking {
        // An empty code makes an open share, so listShare works with an empty sekey.
        val surl = stub.share(owner, "", stub.put(owner, "/v.bin", "0123456789".toByteArray()).path)
        val info = api.listShare(surl, "", "/", cookie)
        val file = info.files[0]
        // ShareRepository2.getDownloadLink: temp folder, transfer, locate, delete the copy
        val temp = "/Xtool临时转存"
        // The folder is created only when listDir does not already show it, and createDir must
        // then report success.
        if (api.listDir("/", cookie).none { it == temp }) assertTrue(api.createDir(temp, cookie))
        val location = api.transfer(info.shareId, info.uk, "", file.fid, temp, cookie)
        val url = api.locateDownload(location.path, cookie)
        assertEquals("0123456789", fetch(url))
        // bytes=3-5 is inclusive, so over 0123456789 it serves indices 3, 4 and 5: 345.
        assertEquals("345", fetch(url, "bytes=3-5"))
        api.deleteFile(location.path, cookie)
        // Deleting the transferred copy must leave the temporary folder empty.
        assertTrue(api.listCloudFiles(temp, cookie).isEmpty())
    }

    @Test
    fun transferLandsInTheTargetFolderAndCountsInTheQuota() = runBlocking {
        stub.put(user, "/target")
        // Null content puts a folder; p.jpg is added after the share is made, and the transfer
        // must still bring it along.
        val surl = stub.share(owner, "", stub.put(owner, "/pics", null).path)
        stub.put(owner, "/pics/p.jpg", ByteArray(1000))
        val info = api.listShare(surl, "", "/", cookie)
        api.transfer(info.shareId, info.uk, "", (info.files[0]).fid, "/target", cookie)
        val landed = api.listCloudFiles("/target", cookie)
        assertEquals(listOf("/target/pics"), landed.map { it.pdirFid })
        assertEquals(listOf("p.jpg"), api.listCloudFiles("/target/pics", cookie).map { it.fname })
        // Only the 1000-byte p.jpg copied into the user's drive counts toward the user's used
        // quota.
        assertEquals(1000L, api.getQuota(cookie).used)
    }

    @Test
    fun createdShareCanBeOpenedWithItsCode() = runBlocking {
        stub.put(user, "/mine/x.txt", "x".toByteArray())
        val fsId = api.listCloudFiles("/mine", cookie).single().fid
        val share = api.createShare(listOf(fsId), 7, "k9k9", cookie)
        // The short url after /s/ in the returned share id is what verifyShare and listShare take.
        val surl = share.shareId.substringAfterLast("/s/")
        // Empty cookies here show the created share opens with its code alone.
        val files = api.listShare(surl, api.verifyShare(surl, "k9k9", ""), "/", "")
        assertEquals(listOf("x.txt"), files.files.map { it.fname })
    }
}
