/*
 * Drives the resolve tab against a UcStub server: each test builds a share, types its link and
 * code into the tab and resolves it. It then browses, downloads, hits a plan gate or uses the
 * history. show builds a fresh DownloadHolder and an option holder from a GateConfig whose
 * callback records blocked drives in locked, and composes either the bare ResolveScreen or
 * MainContent for an account. Download tests first store an account of the user's own in
 * ucAccountDao, before resolving.
 */
package com.draronex.app.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.DownloadHolder
import app.ui.GateConfig
import app.ui.MainContent
import app.ui.RootRoute
import app.ui.UserProfile
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.ui.optionHolderOf
import app.ui.ResolveScreen
import com.draronex.app.App
import com.draronex.app.data.db.UCAccountEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.UcStub
import java.time.Duration

/** The 「解析」 tab as a user works it, against the UC stand-in. */
@RunWith(RobolectricTestRunner::class)
class ResolveScreenTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The stub starts as the test instance is built, before the next field adds an account to it.
     */
    private val uc = UcStub().apply { start() }
    /**
     * The share owner; its files are what the links point at, distinct from the downloading
     * account that some tests add.
     */
    private val owner = uc.addAccount("__puus=owner", "owner")
    private lateinit var ui: DriveUi
    private lateinit var holder: DownloadHolder

    @After
    fun stop() {
        uc.stop()
        // Nothing stays queued for Compose's (static) main dispatcher when the looper's queue is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Collects each key the gate passes to its callback when it blocks a drive.
     */
    private val locked = mutableListOf<String>()

    /** The tab with the gates of a user without a sponsor plan, UC's links of the tier [ucTier]; in the main screen for an [account]. */
    private fun show(ucTier: String = "free", account: UserProfile? = null) {
        holder = DownloadHolder(app)
        val gates = GateConfig(false, mapOf("uc" to ucTier))
        val gate = optionHolderOf(gates) { locked.add(it) }
        // A null account gives the tab alone; otherwise the full main screen with the same gates,
        // so a switch of tabs can be observed.
        ui = DriveUi { if (account == null) ResolveScreen(holder, gate) else MainContent(RootRoute.SYSTEM, {}, mutableStateOf(null), account, gates = gates) { _, _ -> } }
    }

    /** A UC share of the folder "album" holding "p.bin"; typed in, resolved. */
    private fun resolveAlbum(code: String = "", ucTier: String = "free", account: UserProfile? = null): String {
        val album = uc.put(owner, "0", "album")
        // Ten bytes, the size the finished downloads are checked against.
        uc.put(owner, album.fid, "p.bin", "0123456789".toByteArray())
        val link = "https://drive.uc.cn/s/" + uc.share(owner, code, album)
        show(ucTier, account)
        ui.type("需解析的链接", link)
        ui.type("提取码（可选）", code)
        ui.walk("粘贴并解析" to "album")
        return link
    }

    @Test
    fun typedShareShowsItsFiles() {
        resolveAlbum("k2k2")
        assertTrue("文件夹" in ui.texts())
    }

    @Test
    fun opensAFolderAndGoesBack() {
        resolveAlbum()
        ui.walk("album" to "p.bin", "返回上一级" to "album")
        assertTrue("p.bin" !in ui.texts())
    }

    @Test
    fun downloadLinkOfAFileStartsADownloadThatCompletes() = runBlocking {
        uc.addAccount("__puus=me", "me")
        app.database.ucAccountDao().upsert(UCAccountEntity(cookie = "__puus=me"))
        resolveAlbum()
        ui.click("album")
        ui.walk("p.bin" to "下载直链已生成（有效期约 15-30 分钟）", "开始下载" to "已添加到下载列表")
        val task = DriveUi.finishedDownloads("p.bin").single()
        assertEquals("p.bin" to 10L, task.fileName to task.downloadedSize)
    }

    @Test
    fun selectedFilesDownloadTogether() = runBlocking {
        uc.addAccount("__puus=me", "me")
        app.database.ucAccountDao().upsert(UCAccountEntity(cookie = "__puus=me"))
        resolveAlbum()
        // Multi-select then select-all inside album picks only p.bin, hence one task.
        ui.click("album", "多选", "全选")
        ui.walk("下载" to "已添加 1 个下载任务")
        val task = DriveUi.finishedDownloads("p.bin").single()
        assertEquals("p.bin" to 10L, task.fileName to task.downloadedSize)
    }

    @Test
    fun aDriveThePlanDoesNotOpenGivesNoLink() {
        resolveAlbum(ucTier = "sponsor")
        ui.click("album", "p.bin")
        // The sponsor tier locks the drive for this plan, so opening the file only records uc and
        // never starts a link request.
        assertEquals(listOf("uc"), locked)
        assertEquals(null to false, holder.downloadLinkState.value to holder.linkLoading.value)
    }

    @Test @Config(qualifiers = "w411dp-h1400dp")
    fun aSponsorsPlanOpensTheDriveAndStartingTheDownloadOpensTheDownloadTab() {
        uc.addAccount("__puus=me", "me")
        runBlocking { app.database.ucAccountDao().upsert(UCAccountEntity(cookie = "__puus=me")) }
        app.getSharedPreferences("xt_prefs", Context.MODE_PRIVATE).edit().putBoolean("onboarding_shown", true).commit()
        resolveAlbum(ucTier = "sponsor", account = UserProfile("s@example.com", false, true))
        ui.click("album")
        ui.walk("p.bin" to "下载直链已生成（有效期约 15-30 分钟）")
        ui.click("开始下载")
        // The download tab's title plus its tab label make two matches once it is open.
        ui.waitUntil("the 下载 tab") { ui.texts().count { it == "下载" } == 2 }
    }

    @Test
    fun unknownLinkSaysSo() {
        show()
        ui.type("需解析的链接", "https://example.com/s/abc")
        ui.walk("粘贴并解析" to "无法识别分享链接")
    }

    @Test
    fun historyShowsRefillsAndClears() {
        val link = resolveAlbum("h1h1")
        ui.click("返回")
        ui.type("需解析的链接", "")
        ui.type("提取码（可选）", "")
        // The fields are emptied first so that the refill from history can be seen.
        ui.walk("历史记录" to "UC网盘  提取码 h1h1")
        ui.click(link)
        assertEquals(link to "h1h1", ui.field("需解析的链接") to ui.field("提取码（可选）"))
        ui.click("历史记录")
        ui.walk("清空" to "暂无记录")
        // Clearing also empties the stored history, not just the list on screen.
        assertEquals(emptyList<Any>(), holder.historyPrefs!!.loadHistory())
    }
}
