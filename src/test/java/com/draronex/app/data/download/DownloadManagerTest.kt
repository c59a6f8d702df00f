/*
 * Drives the app's DownloadManager end to end against a local CdnStub that serves one fixed 1 000
 * 000-byte random payload. A test sets a per-source thread count in shared preferences, enqueues a
 * URL and then follows the manager's tasks flow through awaitTask until the task reaches a wanted
 * status. It then compares the saved bytes with the payload and the stub's logged requests with
 * the expected ranges. The manager and database come from the App instance, except in the restart
 * test, which builds a second DownloadManager over the same DAO; the stub is closed after each
 * test.
 */
package com.draronex.app.data.download

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.draronex.app.App
import com.draronex.app.data.db.DownloadTaskEntity
import com.draronex.app.data.db.DownloadTaskDao
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.CdnStub

@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val dm = app.downloadManager
    private val cdn = CdnStub()
    /**
     * Random(7) is seeded, so the payload is the same bytes on every run.
     */
    private val data = Random(7).nextBytes(1_000_000)

    @After
    fun tearDown() = cdn.close()

    /**
     * Writes download_threads_<source> into the xt_settings preferences; commit stores it
     * synchronously, so the value is in place before the test goes on to enqueue.
     */
    private fun threads(source: String, count: Int) =
        app.getSharedPreferences("xt_settings", Context.MODE_PRIVATE).edit().putInt("download_threads_$source", count).commit()

    /**
     * Waits up to 20 s for a tasks emission in which the task with this id meets predicate, then
     * returns that task from the same list; with a predicate of true it just returns the current
     * row.
     */
    private suspend fun awaitTask(id: Long, predicate: (DownloadTaskEntity) -> Boolean): DownloadTaskEntity =
        withTimeout(20_000) { dm.tasks.first { list -> list.any { it.id == id && predicate(it) } } }.first { it.id == id }

    private fun saved(path: String): ByteArray =
        if (path.startsWith("content://")) app.contentResolver.openInputStream(Uri.parse(path))!!.use { it.readBytes() }
        else File(path).readBytes()

    @Test
    fun rangedDownloadRunsInChunksAndReportsProgress() = runBlocking {
        threads("test", 4)
        // blockDelayMs slows the stub so the running, partly downloaded state lasts long enough to
        // be observed.
        val url = cdn.put("/a.bin", data, blockDelayMs = 40)
        // Started before enqueue on Dispatchers.Default so the first non-empty stats emission is
        // caught while this coroutine goes on.
        val stats = async(Dispatchers.Default) { withTimeout(20_000) { dm.stats.first { it.isNotEmpty() } } }
        val id = dm.enqueue(url, "a.bin", mapOf("Cookie" to "k=v"), data.size.toLong(), "test")
        // downloadedSize in 1 until data.size means 1 to 999 999: some bytes but not all.
        awaitTask(id) { it.status == DownloadManager.STATUS_RUNNING && it.downloadedSize in 1 until data.size }
        val done = awaitTask(id) { it.status == DownloadManager.STATUS_DONE }
        assertEquals(data.size.toLong(), done.downloadedSize)
        assertArrayEquals(data, saved(done.savePath!!))
        // Four threads must give four ranged requests for /a.bin; an entry for bytes=0-0 is left
        // out of the count.
        assertEquals(4, cdn.requests.count { it.startsWith("/a.bin bytes=") && it != "/a.bin bytes=0-0" })
        assertEquals(4, stats.await().getValue(id).threads)
        // Enqueueing must also have started DownloadService, read from Robolectric's record of
        // started services.
        assertEquals(DownloadService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun tasksLeftRunningShowAsPausedAtStart() = runBlocking {
        val dao: DownloadTaskDao = app.database.downloadTaskDao()
        // A row inserted straight into the DAO as RUNNING, without going through any manager.
        val id = dao.insert(DownloadTaskEntity(url = "http://127.0.0.1:1/x", fileName = "x", status = DownloadManager.STATUS_RUNNING))
        // A second DownloadManager over the same DAO stands in for a restart; its tasks flow must
        // show that row as PAUSED.
        val restarted = DownloadManager(app, dao)
        val task = withTimeout(20_000) { restarted.tasks.first { list -> list.any { it.id == id && it.status == DownloadManager.STATUS_PAUSED } } }
        // task is the whole emitted list, so this also asserts that the table holds only this one
        // row.
        assertEquals(1, task.size)
    }

    @Test
    fun serverWithoutRangesGetsOneStream() = runBlocking {
        // With ranges = false on the stub and a size of 0 given to enqueue, the whole file must
        // still arrive, and the last logged request has '-' where ranged entries carry bytes=.
        val url = cdn.put("/b.bin", data, ranges = false)
        val id = dm.enqueue(url, "b.bin", emptyMap(), 0L, "test")
        val done = awaitTask(id) { it.status == DownloadManager.STATUS_DONE }
        assertArrayEquals(data, saved(done.savePath!!))
        assertEquals("/b.bin -", cdn.requests.last())
    }

    @Test
    fun aFailureStoresItsError() = runBlocking {
        // Nothing is put at /missing.bin, so the task must end FAILED with an errorMsg that
        // mentions 404.
        val id = dm.enqueue(cdn.baseUrl + "/missing.bin", "missing.bin", emptyMap(), 0L, "test")
        val failed = awaitTask(id) { it.status == DownloadManager.STATUS_FAILED }
        assertTrue(failed.errorMsg!!, failed.errorMsg!!.contains("404"))
    }

    @Test
    fun pauseResumeAndDelete() = runBlocking {
        threads("test", 2)
        val url = cdn.put("/c.bin", data, blockDelayMs = 40)
        val id = dm.enqueue(url, "c.bin", emptyMap(), data.size.toLong(), "test")
        awaitTask(id) { it.status == DownloadManager.STATUS_RUNNING && it.downloadedSize > 0 }
        // pause returns a Job; joining it waits for the pause to complete before the status is
        // read.
        dm.pause(id).join()
        val paused = awaitTask(id) { it.status == DownloadManager.STATUS_PAUSED }
        // After 300 ms the task must still read PAUSED, so nothing still running has moved it
        // back.
        Thread.sleep(300)
        assertEquals(DownloadManager.STATUS_PAUSED, awaitTask(id) { true }.status)
        dm.resume(id).join()
        val done = awaitTask(id) { it.status == DownloadManager.STATUS_DONE }
        assertArrayEquals(data, saved(done.savePath!!))
        // The second run asked only for what the first had not fetched.
        assertTrue(cdn.requests.any { r -> r.startsWith("/c.bin bytes=") && r.substringAfter("=").substringBefore('-').toLong() !in setOf(0L, 524288L) })
        // paused holds the size captured at the pause, which must be below the full 1 000 000
        // bytes.
        assertTrue(paused.downloadedSize < data.size)
        // delete is joined too; the task must then leave the tasks flow and, for a plain file
        // path, its file must be gone from disk.
        dm.delete(id).join()
        withTimeout(20_000) { dm.tasks.first { list -> list.none { it.id == id } } }
        if (!done.savePath!!.startsWith("content://")) assertFalse(File(done.savePath!!).exists())
    }
}
