/*
 * Runs the App's DownloadManager against a CdnStub that serves 300,000 seeded random bytes, then
 * renders DownloadScreen in a Robolectric activity and reads its texts. enqueue puts the bytes on
 * the stub at the given path and can wait for a status. await suspends on dm.tasks until the
 * predicate holds for the task with that id, or for null once it is gone. waitFor polls the
 * composed texts. Together these cover the state lines, filter chips, folder grouping, pause and
 * continue, deletion, and the open, share and install intents built from a FileProvider uri.
 */
package app.ui

import androidx.core.content.FileProvider
import android.content.Intent
import android.net.Uri
import android.os.Environment
import java.io.File
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import com.draronex.app.App
import com.draronex.app.Screen
import com.draronex.app.data.db.DownloadTaskEntity
import com.draronex.app.data.download.DownloadManager
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubs.CdnStub

@RunWith(RobolectricTestRunner::class)
class DownloadScreenTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val dm = app.downloadManager
    private val cdn = CdnStub()
    /**
     * The fixed seed gives the same bytes every run. 300,000 bytes / 1024 ≈ 292.97, which the
     * screen shows as "293.0 KB".
     */
    private val data = Random(3).nextBytes(300_000)

    @After
    fun tearDown() {
        cdn.close()
        // FileProvider's static cache would keep this test's roots for the next test class.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun show(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ComposeEmptyActivityTheme { DownloadScreen() } }
        Screen.idle()
        return activity
    }

    private fun await(id: Long, predicate: (DownloadTaskEntity?) -> Boolean): DownloadTaskEntity? = runBlocking {
        // Times out after 20 s. first returns the first emitted list for which the predicate
        // holds, and the task is then picked from that same list, so the result is null when the
        // predicate accepted its absence.
        withTimeout(20_000) { dm.tasks.first { list -> predicate(list.firstOrNull { it.id == id }) } }.firstOrNull { it.id == id }
    }

    private fun enqueue(name: String, blockDelayMs: Long = 0, status: Int? = DownloadManager.STATUS_DONE): Long = runBlocking {
        // A nonzero blockDelayMs is used where the test needs the task still running. With status
        // null, enqueue returns without waiting.
        val id = dm.enqueue(cdn.put("/$name", data, blockDelayMs = blockDelayMs), name, emptyMap(), data.size.toLong(), "test")
        if (status != null) await(id) { it?.status == status }
        id
    }

    private fun waitFor(activity: ComponentActivity, what: (List<String>) -> Boolean): List<String> {
        // 800 rounds, each sleeping 25 ms besides idling, so at least 20 s pass before waitFor
        // gives up.
        repeat(800) {
            Screen.idle(50)
            val texts = Screen.texts(activity)
            if (what(texts)) return texts
            Thread.sleep(25)
        }
        // The failure message carries the texts that were on screen.
        error("not shown: " + Screen.texts(activity))
    }

    @Test
    fun listsTasksInEachStateWithProgressAndSpeed() {
        enqueue("done.bin")
        // gone.bin was never put on the stub, so the download fails, and the screen's failure line
        // is expected to mention 404.
        runBlocking { dm.enqueue(cdn.baseUrl + "/gone.bin", "gone.bin", emptyMap(), 0L, "test").also { id -> await(id) { it?.status == DownloadManager.STATUS_FAILED } } }
        val paused = enqueue("paused.bin", blockDelayMs = 1000, status = DownloadManager.STATUS_RUNNING)
        // join waits until the pause has taken effect before the screen is shown.
        runBlocking { dm.pause(paused).join() }
        enqueue("running.bin", blockDelayMs = 1000, status = DownloadManager.STATUS_RUNNING)
        val activity = show()
        // Waits for the running task's line, the one that starts "下载中 · " and ends with the thread
        // count.
        val texts = waitFor(activity) { t -> t.any { it.startsWith("下载中 · ") && it.endsWith(" 线程") } }
        assertTrue(texts.containsAll(listOf("done.bin", "gone.bin", "paused.bin", "running.bin")))
        assertTrue(texts.toString(), "已完成 · 293.0 KB" in texts)
        assertTrue(texts.any { it.startsWith("已暂停 · ") && it.endsWith(" / 293.0 KB") })
        assertTrue(texts.any { it.startsWith("失败：") && "404" in it })
        dm.delete(paused)
    }

    @Test
    fun filtersShowOnlyTheirTasks() {
        enqueue("done.bin")
        runBlocking { dm.enqueue(cdn.baseUrl + "/gone.bin", "gone.bin", emptyMap(), 0L, "test").also { id -> await(id) { it?.status == DownloadManager.STATUS_FAILED } } }
        val paused = enqueue("paused.bin", blockDelayMs = 1000, status = DownloadManager.STATUS_RUNNING)
        runBlocking { dm.pause(paused).join() }
        val activity = show()
        waitFor(activity) { "paused.bin" in it }
        val names = listOf("done.bin", "gone.bin", "paused.bin")
        Screen.click(activity, "已完成")
        // Each filter chip narrows the list to its own tasks, and the "下载中" filter includes the
        // paused task.
        assertEquals(listOf("done.bin"), Screen.texts(activity).filter { it in names })
        Screen.click(activity, "失败")
        assertEquals(listOf("gone.bin"), Screen.texts(activity).filter { it in names })
        Screen.click(activity, "下载中")
        assertEquals(listOf("paused.bin"), Screen.texts(activity).filter { it in names })
        Screen.click(activity, "全部")
        assertEquals(names.toSet(), Screen.texts(activity).filter { it in names }.toSet())
    }

    @Test
    fun aDownloadedFolderIsGroupedUnderItsName() {
        // A name with a slash puts the file under an "album" subfolder, and the screen groups it
        // under that folder's heading.
        val id = enqueue("album/a.bin")
        val activity = show()
        val texts = waitFor(activity) { "album（1/1）" in it }
        assertTrue(texts.toString(), "a.bin" in texts)
        assertTrue(File(await(id) { true }!!.savePath!!).path.endsWith("/album/a.bin"))
    }

    @Test
    fun pauseAndContinueActOnTheTask() {
        val id = enqueue("slow.bin", blockDelayMs = 1000, status = DownloadManager.STATUS_RUNNING)
        val activity = show()
        waitFor(activity) { "slow.bin" in it }
        // Clicking a task's name opens the sheet whose action buttons are clicked next.
        Screen.click(activity, "slow.bin")
        Screen.click(activity, "暂停")
        await(id) { it?.status == DownloadManager.STATUS_PAUSED }
        waitFor(activity) { "继续" in it }
        Screen.click(activity, "继续")
        // Continued: waiting for a slot, running again or already through.
        assertNotEquals(DownloadManager.STATUS_FAILED, await(id) { it?.status != DownloadManager.STATUS_PAUSED }!!.status)
        dm.delete(id)
    }

    @Test
    fun deleteFromTheSheetRemovesTaskAndFile() {
        val id = enqueue("done.bin")
        val saved = File(await(id) { true }!!.savePath!!)
        assertTrue(saved.exists())
        val activity = show()
        waitFor(activity) { "done.bin" in it }
        Screen.click(activity, "done.bin")
        Screen.click(activity, "删除")
        // Waits until the task has left the manager's list.
        await(id) { it == null }
        waitFor(activity) { "暂无下载任务" in it }
        // Deleting from the sheet also removes the saved file.
        assertFalse(saved.exists())
    }

    private fun finishedSheet(name: String): Pair<ComponentActivity, Uri> {
        // Robolectric puts the public Download folder outside what it calls external storage; a device doesn't.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        // Clears cached FileProvider roots, so the external storage directory set just above is
        // used when resolving.
        Screen.forgetFileProviderRoots()
        val id = enqueue(name)
        val activity = show()
        waitFor(activity) { name in it }
        Screen.click(activity, name)
        val file = File(await(id) { true }!!.savePath!!)
        // Uses the same authority as the app, so the intents built by the sheet can be compared
        // with this uri.
        return activity to FileProvider.getUriForFile(app, "com.draronex.app.fileprovider", file)
    }

    @Test
    fun openViewsTheSavedFile() {
        val (activity, uri) = finishedSheet("notes.txt")
        Screen.click(activity, "打开")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(uri, intent.data)
        // The viewer gets read access to the uri through the grant flag.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun shareSendsTheSavedFileThroughAChooser() {
        val (activity, uri) = finishedSheet("photo.jpg")
        Screen.click(activity, "分享")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION") assertEquals(uri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun installAsksForTheRightFirstThenOpensThePackageInstaller() {
        val (activity, uri) = finishedSheet("tool.apk")
        Screen.click(activity, "安装")
        // The first click, without the install right, opens the settings page for unknown sources.
        // After the right is granted, the second click views the file with the package-archive
        // MIME type.
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(activity).nextStartedActivity.action)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        Screen.click(activity, "安装")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(uri, intent.data)
        assertEquals("application/vnd.android.package-archive", intent.type)
    }
}
