/*
 * Tests QuarkApi against a QuarkStub with one account of total 1000, reached with a cookie that
 * contains the account's __puus value among other parts. Some checks go through the app.ui objects
 * QuarkRequestCoroutine and QuarkUserInfoFetcher, which run() casts to a suspend CoroutineScope
 * block and executes on Dispatchers.IO, returning whatever the block returns.
 */
package com.draronex.app.data.network

import app.ui.ApiException
import app.ui.QuarkRequestCoroutine
import app.ui.QuarkUserInfoFetcher
import com.draronex.app.data.network.model.QuotaInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.QuarkStub

@RunWith(RobolectricTestRunner::class)
class QuarkApiTest {
    private val stub = QuarkStub().apply { start() }
    private val account = stub.addAccount("__puus=q1", "夸克用户", total = 1000)
    private val cookie = "__pus=x; __puus=q1"
    private val api = QuarkApi()

    @After
    fun stop() = stub.stop()

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(fetcher: Any): Any? =
        withContext(Dispatchers.IO, fetcher as suspend CoroutineScope.() -> Any?)

    @Test
    fun renameMoveAndDeleteShowInTheNextListing() = runBlocking {
        val dir = stub.put(account, "0", "dir")
        val a = stub.put(account, "0", "a.txt", "a".toByteArray())
        val b = stub.put(account, "0", "b.txt", "b".toByteArray())
        // The root lists the three entries in the order they were put.
        assertEquals(listOf("dir", "a.txt", "b.txt"), api.listCloudFiles("0", cookie).map { it.fname })
        // QuarkRequestCoroutine with kind 0 renames a.txt to c.txt and returns true, as the last
        // root listing confirms.
        assertEquals(true, run(QuarkRequestCoroutine(a.fid, "c.txt", api, cookie, null, 0)))
        assertTrue(api.moveFile(b.fid, dir.fid, cookie) != null)
        assertEquals(listOf("b.txt"), api.listCloudFiles(dir.fid, cookie).map { it.fname })
        // Deleting dir also drops b.txt, which was moved into it, leaving only c.txt in the root.
        api.deleteFile(dir.fid, cookie)
        assertEquals(listOf("c.txt"), api.listCloudFiles("0", cookie).map { it.fname })
    }

    @Test
    fun accountNicknameAndQuota() = runBlocking {
        stub.put(account, "0", "v.bin", ByteArray(300))
        // The argument order picks the result: cookie first yields the nickname, api first yields
        // QuotaInfo(300, 1000) for the 300-byte file.
        assertEquals("夸克用户", run(QuarkUserInfoFetcher(cookie, api, null)))
        assertEquals(QuotaInfo(300, 1000), run(QuarkUserInfoFetcher(api, cookie, null)))
        // free is 1000 - 300 = 700.
        assertEquals(700L, api.getQuota(cookie)!!.free)
    }

    @Test
    fun anExpiredCookieIsRefused() = runBlocking {
        // A cookie the stub does not hold gives null from the fetcher but an ApiException with
        // code 31001 from listCloudFiles.
        assertNull(run(QuarkUserInfoFetcher("__puus=old", api, null)))
        try { api.listCloudFiles("0", "__puus=old"); fail() } catch (e: ApiException) { assertEquals(31001, e.code) }
    }
}
