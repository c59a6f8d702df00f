package com.draronex.app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.ui.ComposeEmptyActivityTheme
import app.ui.DownloadHolder
import app.ui.GateConfig
import app.ui.optionHolderOf
import app.ui.ResolveScreen
import com.draronex.app.App
import com.draronex.app.data.db.UCAccountEntity
import com.draronex.app.data.download.DownloadManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.UcStub
import java.time.Duration

/** The 「解析」 tab as a user works it, against the UC stand-in. */
@RunWith(RobolectricTestRunner::class)
class ResolveScreenTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val uc = UcStub().apply { start() }
    private val owner = uc.addAccount("__puus=owner", "owner")
    private lateinit var activity: ComponentActivity
    private lateinit var holder: DownloadHolder

    @After
    fun stop() {
        uc.stop()
        // Nothing stays queued for Compose's (static) main dispatcher when the looper's queue is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private val locked = mutableListOf<String>()

    /** The tab with the gates of a user without a sponsor plan, UC's links of the tier [ucTier]. */
    private fun show(ucTier: String = "free") {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        holder = DownloadHolder(app)
        val gate = optionHolderOf(GateConfig(false, mapOf("uc" to ucTier))) { locked.add(it) }
        activity.setContent { ComposeEmptyActivityTheme { ResolveScreen(holder, gate) } }
    }

    /** The composed window on top: the latest open dialog, else the activity's. */
    private fun root(): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return find((dialog?.window ?: activity.window).decorView)!!
    }

    private fun nodes(): List<SemanticsNode> = root().semanticsOwner.getAllSemanticsNodes(true)
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun texts() = nodes().flatMap { it.texts() }

    private fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // As the compose test rule does: state written by coroutines reaches the composition.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; on screen: " + texts() }
            Thread.sleep(10)
        }
    }

    private fun seen(text: String) = await { text.takeIf { it in texts() } }

    private fun click(text: String) {
        val node = await { nodes().firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickIcon(description: String) {
        val node = await { nodes().firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(label: String, value: String) {
        val node = await { nodes().firstOrNull { label in it.texts() && SemanticsActions.SetText in it.config } }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun field(label: String) =
        nodes().first { label in it.texts() }.config.getOrNull(SemanticsProperties.EditableText)?.text

    /** A UC share of the folder "album" holding "p.bin"; typed in, resolved. */
    private fun resolveAlbum(code: String = "", ucTier: String = "free"): String {
        val album = uc.put(owner, "0", "album")
        uc.put(owner, album.fid, "p.bin", "0123456789".toByteArray())
        val link = "https://drive.uc.cn/s/" + uc.share(owner, code, album)
        show(ucTier)
        type("需解析的链接", link)
        type("提取码（可选）", code)
        click("粘贴并解析")
        seen("album")
        return link
    }

    @Test
    fun typedShareShowsItsFiles() {
        resolveAlbum("k2k2")
        assertTrue("文件夹" in texts())
    }

    @Test
    fun opensAFolderAndGoesBack() {
        resolveAlbum()
        click("album")
        seen("p.bin")
        click("返回上一级")
        seen("album")
        assertTrue("p.bin" !in texts())
    }

    @Test
    fun downloadLinkOfAFileStartsADownloadThatCompletes() = runBlocking {
        uc.addAccount("__puus=me", "me")
        app.database.ucAccountDao().upsert(UCAccountEntity(cookie = "__puus=me"))
        resolveAlbum()
        click("album")
        click("p.bin")
        seen("下载直链已生成（有效期约 15-30 分钟）")
        click("开始下载")
        seen("已添加到下载列表")
        val task = withTimeout(20_000) {
            app.downloadManager.tasks.first { l -> l.any { it.status == DownloadManager.STATUS_DONE } }
        }.single()
        assertEquals("p.bin" to 10L, task.fileName to task.downloadedSize)
    }

    @Test
    fun selectedFilesDownloadTogether() = runBlocking {
        uc.addAccount("__puus=me", "me")
        app.database.ucAccountDao().upsert(UCAccountEntity(cookie = "__puus=me"))
        resolveAlbum()
        click("album")
        click("多选")
        click("全选")
        click("下载")
        seen("已添加 1 个下载任务")
        val task = withTimeout(20_000) {
            app.downloadManager.tasks.first { l -> l.any { it.status == DownloadManager.STATUS_DONE } }
        }.single()
        assertEquals("p.bin" to 10L, task.fileName to task.downloadedSize)
    }

    @Test
    fun aDriveThePlanDoesNotOpenGivesNoLink() {
        resolveAlbum(ucTier = "sponsor")
        click("album")
        click("p.bin")
        assertEquals(listOf("uc"), locked)
        assertEquals(null to false, holder.downloadLinkState.value to holder.linkLoading.value)
    }

    @Test
    fun unknownLinkSaysSo() {
        show()
        type("需解析的链接", "https://example.com/s/abc")
        click("粘贴并解析")
        seen("无法识别分享链接")
    }

    @Test
    fun historyShowsRefillsAndClears() {
        val link = resolveAlbum("h1h1")
        clickIcon("返回")
        type("需解析的链接", "")
        type("提取码（可选）", "")
        click("历史记录")
        seen("UC网盘  提取码 h1h1")
        click(link)
        assertEquals(link to "h1h1", field("需解析的链接") to field("提取码（可选）"))
        click("历史记录")
        click("清空")
        seen("暂无记录")
        assertEquals(emptyList<Any>(), holder.historyPrefs!!.loadHistory())
    }
}
