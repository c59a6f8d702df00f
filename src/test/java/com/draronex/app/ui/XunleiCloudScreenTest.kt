package com.draronex.app.ui

import app.ui.DownloadHolder
import app.ui.FileBrowserViewModel
import app.ui.ScrollConnectionProvider
import app.ui.ShareLoaded
import app.ui.XunleiCloudScreen
import com.draronex.app.data.db.XunleiAccountEntity
import com.draronex.app.data.network.XunleiApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.XunleiStub

/** The Xunlei drive screen with its own FileBrowserViewModel on a logged-in stand-in account. */
@RunWith(RobolectricTestRunner::class)
class XunleiCloudScreenTest {
    private val stub = XunleiStub().apply { start() }
    private val user = stub.store.addAccount("me", "pw")
    private val docs = stub.store.folder(user, "docs")
    private val note = stub.store.file(user, "note.txt", "hello".toByteArray())
    private val vm: FileBrowserViewModel
    private val ui: DriveUi

    init {
        stub.store.file(user, "b.txt", "bbbb".toByteArray(), stub.store.folder(user, "sub", docs.id).id)
        stub.store.file(user, "a.txt", "aaa".toByteArray(), docs.id)
        val dao = DriveUi.app().database.xunleiAccountDao()
        runBlocking { dao.upsert(XunleiAccountEntity(accessToken = stub.store.issueToken(user), deviceId = "dev", userId = user.id)) }
        vm = FileBrowserViewModel(XunleiApi(), { dao.getAccount()?.accessToken }, { dao.getAccount()?.userId },
            { dao.getAccount()?.deviceId }, DriveUi.app().downloadManager)
        ui = DriveUi { XunleiCloudScreen(vm, ScrollConnectionProvider(), {}, {}) }
        ui.waitText("note.txt")
    }

    @After
    fun stop() = stub.stop()

    private fun names(parent: String = "") = stub.store.children(user, parent).map { it.name }.toSet()

    @Test
    fun browseCrumbsUpAndRefresh() {
        ui.click("docs")
        ui.click("sub")
        ui.waitText("b.txt")
        ui.click("返回上一级")
        ui.waitText("a.txt")
        ui.click("全部文件")
        ui.waitText("note.txt")
        stub.store.file(user, "new.txt", "n".toByteArray())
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
    fun shareWithExpiryOpensBackThroughResolve() {
        ui.click("note.txt")
        ui.click("分享")
        ui.click("30天")
        ui.click("创建分享")
        ui.waitText("提取码：")
        assertTrue("有效期 30 天" in ui.texts())
        val code = ui.texts().first { it.startsWith("提取码：") }.removePrefix("提取码：")
        val holder = DownloadHolder(DriveUi.app())
        holder.submit(ui.texts().first { it.startsWith("https://") }, code)
        ui.waitUntil("share listed") { (holder.uiState.value as? ShareLoaded)?.files?.map { it.fname } == listOf("note.txt") }
    }

    @Test
    fun moveIntoAFolder() {
        ui.click("note.txt")
        ui.click("移动")
        ui.click("📁 docs")
        ui.click("移动到此处")
        ui.waitUntil("moved") { "note.txt" in names(docs.id) }
    }

    @Test
    fun moveASelectionIntoAFolder() {
        stub.store.file(user, "c.txt", "c".toByteArray())
        ui.click("刷新")
        ui.click("多选")
        ui.click("note.txt")
        ui.click("c.txt")
        ui.click("移动")
        ui.click("📁 docs")
        ui.click("移动到此处")
        ui.waitText("已移动 2 项")
        ui.waitUntil("moved") { names(docs.id).containsAll(listOf("note.txt", "c.txt")) }
    }

    @Test
    fun renameDeleteAndAnErrorMessage() {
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
        stub.store.expire(user)
        ui.click("刷新")
        ui.waitText("登录已过期，请重新登录")
    }
}
