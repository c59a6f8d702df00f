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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.CloudDriveStub
import stubs.QuarkStub
import stubs.UcStub

/** The jobs of the Quark and UC drive screens (the clouddrive API they share) on a logged-in stand-in account. */
abstract class CloudDriveScreensTest(val stub: CloudDriveStub) {
    val user = stub.apply { start() }.addAccount("__puus=me", "me")
    val docs = stub.put(user, "0", "docs")
    val note = stub.put(user, "0", "note.txt", "hello".toByteArray())
    lateinit var ui: DriveUi

    abstract fun screen(): @Composable () -> Unit

    fun open() {
        stub.put(user, stub.put(user, docs.fid, "sub").fid, "b.txt", "bbbb".toByteArray())
        stub.put(user, docs.fid, "a.txt", "aaa".toByteArray())
        ui = DriveUi(content = screen())
        ui.waitText("note.txt")
    }

    @After
    fun stop() = stub.stop()

    private fun names(pdir: String = "0") = stub.children(user, pdir).map { it.name }.toSet()

    @Test
    fun browseCrumbsUpAndRefresh() {
        ui.click("docs")
        ui.click("sub")
        ui.waitText("b.txt")
        ui.click("返回上一级")
        ui.waitText("a.txt")
        ui.click("全部文件")
        ui.waitText("note.txt")
        stub.put(user, "0", "new.txt", "n".toByteArray())
        ui.click("刷新")
        ui.waitText("new.txt")
    }

    @Test
    fun downloadAFolderRecursively() {
        ui.click("多选")
        ui.click("docs")
        ui.click("下载")
        ui.waitText("已加入 2 个下载任务")
        DriveUi.finishedDownloads("a.txt", "b.txt")
    }

    @Test
    fun shareWithExpiryAndCodeOpensBackThroughResolve() {
        ui.click("note.txt")
        ui.click("分享")
        ui.click("1天")
        ui.type("提取码（留空随机）", "qk12")
        ui.click("创建分享")
        ui.waitText("提取码：qk12")
        assertTrue("有效期 1 天" in ui.texts())
        val holder = DownloadHolder(DriveUi.app())
        holder.submit(ui.texts().first { it.startsWith("https://") }, "qk12")
        ui.waitUntil("share listed") { (holder.uiState.value as? ShareLoaded)?.files?.map { it.fname } == listOf("note.txt") }
    }

    @Test
    fun moveIntoAFolder() {
        ui.click("note.txt")
        ui.click("移动")
        ui.click("📁 docs")
        ui.click("移动到此处")
        ui.waitUntil("moved") { "note.txt" in names(docs.fid) }
    }

    @Test
    fun renameAndDeleteAfterConfirm() {
        ui.click("note.txt")
        ui.click("重命名")
        ui.type("note.txt", "memo.txt")
        ui.click("确定")
        ui.waitText("memo.txt")
        assertEquals(setOf("docs", "memo.txt"), names())
        ui.click("多选")
        ui.click("全选")
        ui.click("删除")
        ui.click("确认删除")
        ui.waitUntil("deleted") { names().isEmpty() }
    }

    @Test
    fun anErrorOfTheServiceShowsItsMessage() {
        ui.click("note.txt")
        user.files.remove(note.fid)
        ui.click("下载")
        ui.waitText("文件不存在")
    }
}

@RunWith(RobolectricTestRunner::class)
class QuarkCloudScreenTest : CloudDriveScreensTest(QuarkStub()) {
    override fun screen(): @Composable () -> Unit {
        val dao = DriveUi.app().database.quarkAccountDao()
        runBlocking { dao.upsert(QuarkAccountEntity(cookie = "__puus=me")) }
        val vm = FileBrowserViewModel3(QuarkApi(), { dao.getAccount()?.cookie }, DriveUi.app().downloadManager)
        return { CloudDriveScreen(vm, ScrollConnectionProvider(), {}, {}) }
    }

    init { open() }
}

@RunWith(RobolectricTestRunner::class)
class UcCloudScreenTest : CloudDriveScreensTest(UcStub()) {
    override fun screen(): @Composable () -> Unit {
        val dao = DriveUi.app().database.ucAccountDao()
        runBlocking { dao.upsert(UCAccountEntity(cookie = "__puus=me")) }
        val vm = Collector(UCApi(), { dao.getAccount()?.cookie }, DriveUi.app().downloadManager)
        return { UCCoudScreen(vm, ScrollConnectionProvider(), {}, {}) }
    }

    init { open() }

    @Test
    fun downloadAFileOfTheActionSheet() {
        ui.click("note.txt")
        ui.click("下载")
        ui.waitText("已加入下载：note.txt")
        DriveUi.finishedDownloads("note.txt")
    }

    @Test
    fun moveASelectionIntoAFolder() {
        stub.put(user, "0", "c.txt", "c".toByteArray())
        ui.click("刷新")
        ui.click("多选")
        ui.click("note.txt")
        ui.click("c.txt")
        ui.click("移动")
        ui.click("📁 docs")
        ui.click("移动到此处")
        ui.waitText("已移动 2 项")
        ui.waitUntil("moved") { stub.children(user, docs.fid).map { it.name }.containsAll(listOf("note.txt", "c.txt")) }
    }
}
