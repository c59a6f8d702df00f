/*
 * Runs one suite against both the Quark and UC screens, which share the clouddrive stub API. The
 * abstract class seeds docs and note.txt under parent "0". Each subclass supplies screen(), which
 * stores a cookie row and builds its own view model and composable. Subclass init blocks call
 * open(), which adds docs/sub/b.txt and docs/a.txt and shows the screen, so every inherited test
 * starts from the same tree. UcCloudScreenTest adds two flows of its own.
 */
package com.draronex.app.ui

import androidx.compose.runtime.Composable
import app.ui.CloudDriveScreen
import app.ui.Collector
import app.ui.DownloadHolder
import app.ui.FileBrowserViewModel3
import app.ui.ScrollConnectionProvider
import app.ui.ShareLoaded
import app.ui.UCCoudScreen
import com.draronex.app.data.db.QuarkAccountEntity
import com.draronex.app.data.db.UCAccountEntity
import com.draronex.app.data.network.QuarkApi
import com.draronex.app.data.network.UCApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.CloudDriveStub
import stubs.QuarkStub
import stubs.UcStub

/** The jobs of the Quark and UC drive screens (the clouddrive API they share) on a logged-in stand-in account. */
abstract class CloudDriveScreensTest(stub: CloudDriveStub) : DriveTest<CloudDriveStub>(stub) {
    /**
     * The cookie string is also the account's key. Each subclass stores the same value in its DAO
     * row, so requests act as this user.
     */
    val user = stub.addAccount("__puus=me", "me")
    /**
     * put returns the entry, whose fid later serves as the parent of nested puts.
     */
    val docs = stub.put(user, "0", "docs")
    val note = stub.put(user, "0", "note.txt", "hello".toByteArray())

    abstract fun screen(): @Composable () -> Unit

    fun open() {
        // The inner put creates sub under docs, and its fid becomes b.txt's parent.
        stub.put(user, stub.put(user, docs.fid, "sub").fid, "b.txt", "bbbb".toByteArray())
        stub.put(user, docs.fid, "a.txt", "aaa".toByteArray())
        show(screen())
    }

    /**
     * A set, so listing order does not matter.
     */
    private fun names(pdir: String = "0") = stub.children(user, pdir).map { it.name }.toSet()

    @Test
    fun browseCrumbsUpAndRefresh() {
        ui.click("docs")
        ui.walk("sub" to "b.txt", "返回上一级" to "a.txt", "全部文件" to "note.txt")
        stub.put(user, "0", "new.txt", "n".toByteArray())
        ui.walk("刷新" to "new.txt")
    }

    @Test
    fun downloadAFolderRecursively() {
        ui.click("多选", "docs")
        // Expects two tasks, one each for a.txt and sub/b.txt under docs.
        ui.walk("下载" to "已加入 2 个下载任务")
        DriveUi.finishedDownloads("a.txt", "b.txt")
    }

    @Test
    fun shareWithExpiryAndARandomCodeOpensBackThroughResolve() {
        ui.click("note.txt", "分享", "1天")
        ui.walk("创建分享" to "提取码：") // the code field left blank: 提取码（留空随机）
        assertTrue("有效期 1 天" in ui.texts())
        // Strips the prefix from the result text to get the generated code, then resolves the link
        // with it.
        val code = ui.texts().first { it.startsWith("提取码：") }.removePrefix("提取码：")
        val holder = DownloadHolder(DriveUi.app())
        holder.submit(ui.texts().first { it.startsWith("https://") }, code)
        // Only the shared note is listed.
        ui.waitUntil("share listed") { (holder.uiState.value as? ShareLoaded)?.files?.map { it.fname } == listOf("note.txt") }
    }

    @Test
    fun moveIntoAFolder() {
        ui.click("note.txt", "移动", "📁 docs", "移动到此处")
        ui.waitUntil("moved") { "note.txt" in names(docs.fid) }
    }

    @Test
    fun renameAndDeleteAfterConfirm() {
        ui.click("note.txt", "重命名")
        ui.type("note.txt", "memo.txt")
        ui.walk("确定" to "memo.txt")
        // docs is untouched and the note carries its new name.
        assertEquals(setOf("docs", "memo.txt"), names())
        // Select-all covers both root entries, so the root must end empty.
        ui.click("多选", "全选", "删除", "确认删除")
        ui.waitUntil("deleted") { names().isEmpty() }
    }

    @Test
    fun anErrorOfTheServiceShowsItsMessage() {
        ui.click("note.txt")
        // Removes the note from the stub after the screen has listed it. The download then hits a
        // missing file, and the service's error text must show.
        user.files.remove(note.fid)
        ui.walk("下载" to "文件不存在")
    }
}

@RunWith(RobolectricTestRunner::class)
class QuarkCloudScreenTest : CloudDriveScreensTest(QuarkStub()) {
    override fun screen(): @Composable () -> Unit {
        // The row carries the same cookie as the stub account.
        val dao = stored(DriveUi.db.quarkAccountDao()) { upsert(QuarkAccountEntity(cookie = "__puus=me")) }
        val vm = FileBrowserViewModel3(QuarkApi(), { dao.getAccount()?.cookie }, DriveUi.dm)
        return { CloudDriveScreen(vm, ScrollConnectionProvider(), {}, {}) }
    }

    init { open() }
}

@RunWith(RobolectricTestRunner::class)
class UcCloudScreenTest : CloudDriveScreensTest(UcStub()) {
    override fun screen(): @Composable () -> Unit {
        val dao = stored(DriveUi.db.ucAccountDao()) { upsert(UCAccountEntity(cookie = "__puus=me")) }
        // UC builds a Collector and shows UCCoudScreen instead of the Quark pair.
        val vm = Collector(UCApi(), { dao.getAccount()?.cookie }, DriveUi.dm)
        return { UCCoudScreen(vm, ScrollConnectionProvider(), {}, {}) }
    }

    init { open() }

    @Test
    fun downloadAFileOfTheActionSheet() {
        ui.click("note.txt")
        ui.click("下载")
        // UC's action sheet reports the queued file by name before the download finishes.
        ui.waitText("已加入下载：note.txt")
        DriveUi.finishedDownloads("note.txt")
    }

    @Test
    fun moveASelectionIntoAFolder() {
        // c.txt arrives after the screen opened, so the refresh tap comes before it can be
        // selected.
        stub.put(user, "0", "c.txt", "c".toByteArray())
        ui.click("刷新")
        ui.click("多选")
        ui.click("note.txt")
        ui.click("c.txt")
        ui.click("移动")
        ui.click("📁 docs")
        ui.click("移动到此处")
        // The count in the message matches the two selected files.
        ui.waitText("已移动 2 项")
        ui.waitUntil("moved") { stub.children(user, docs.fid).map { it.name }.containsAll(listOf("note.txt", "c.txt")) }
    }
}
