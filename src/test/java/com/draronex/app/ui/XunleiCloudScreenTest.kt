/*
 * Tests the Xunlei drive screen as DriveSlot opens it, against a stub account. The fields and init
 * build the account's tree: docs and note.txt at the root, with a.txt and sub/b.txt inside docs.
 * They store a token row and show the screen before each test. Each test drives the screen through
 * ui and checks the result either on screen or in the store through names().
 */
package com.draronex.app.ui

import app.ui.DownloadHolder
import app.ui.DriveSlot
import app.ui.ShareLoaded
import com.draronex.app.data.db.XunleiAccountEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.XunleiStub

/** The Xunlei drive screen, opened as DriveSlot opens it, on a logged-in stand-in account. */
@RunWith(RobolectricTestRunner::class)
class XunleiCloudScreenTest : DriveTest<XunleiStub>(XunleiStub()) {
    /**
     * Property initializers and init run in textual order, so the account, docs and note.txt
     * already exist when init adds the nested files.
     */
    private val user = stub.store.addAccount("me", "pw")
    private val docs = stub.store.folder(user, "docs")
    private val note = stub.store.file(user, "note.txt", "hello".toByteArray())

    init {
        // b.txt goes into sub, which is created inside docs, giving docs two files when counted
        // recursively.
        stub.store.file(user, "b.txt", "bbbb".toByteArray(), stub.store.folder(user, "sub", docs.id).id)
        stub.store.file(user, "a.txt", "aaa".toByteArray(), docs.id)
        // A nickname that is no header value: the drive calls carry the device id (as DriveSlot opens the screen).
        stored(DriveUi.db.xunleiAccountDao()) { upsert(XunleiAccountEntity(accessToken = stub.store.issueToken(user), deviceId = "dev", userId = user.id, nickname = "雷霆小李")) }
        // Shown after the account row is stored, so the screen opens logged in.
        show { DriveSlot("xunlei") {} }
    }

    /**
     * An empty parent lists the root; passing a folder id lists that folder.
     */
    private fun names(parent: String = "") = stub.store.children(user, parent).map { it.name }.toSet()

    @Test
    fun browseCrumbsUpAndRefresh() {
        ui.click("docs")
        ui.walk("sub" to "b.txt", "返回上一级" to "a.txt", "全部文件" to "note.txt")
        stub.store.file(user, "new.txt", "n".toByteArray())
        ui.walk("刷新" to "new.txt")
    }

    @Test
    fun downloadAFolderRecursively() {
        ui.click("多选", "docs")
        // Selecting docs queues its two files, a.txt and sub/b.txt, so the count is 2.
        ui.walk("下载" to "已加入 2 个下载任务")
        DriveUi.finishedDownloads("a.txt", "b.txt")
    }

    @Test
    fun shareWithExpiryOpensBackThroughResolve() {
        ui.click("note.txt", "分享", "30天")
        ui.walk("创建分享" to "提取码：")
        assertTrue("有效期 30 天" in ui.texts())
        val code = ui.texts().first { it.startsWith("提取码：") }.removePrefix("提取码：")
        val holder = DownloadHolder(DriveUi.app())
        holder.submit(ui.texts().first { it.startsWith("https://") }, code)
        ui.waitUntil("share listed") { (holder.uiState.value as? ShareLoaded)?.files?.map { it.fname } == listOf("note.txt") }
    }

    @Test
    fun moveIntoAFolder() {
        ui.click("note.txt", "移动", "📁 docs", "移动到此处")
        ui.waitUntil("moved") { "note.txt" in names(docs.id) }
    }

    @Test
    fun moveASelectionIntoAFolder() {
        stub.store.file(user, "c.txt", "c".toByteArray())
        ui.click("刷新", "多选", "note.txt", "c.txt", "移动", "📁 docs")
        ui.walk("移动到此处" to "已移动 2 项")
        ui.waitUntil("moved") { names(docs.id).containsAll(listOf("note.txt", "c.txt")) }
    }

    @Test
    fun renameDeleteAndAnErrorMessage() {
        ui.click("note.txt", "重命名")
        ui.type("note.txt", "memo.txt")
        ui.walk("确定" to "memo.txt")
        assertEquals(setOf("docs", "memo.txt"), names())
        ui.click("多选", "全选", "删除", "确认删除")
        ui.waitUntil("deleted") { names().isEmpty() }
        stub.store.expire(user)
        ui.walk("刷新" to "登录已过期，请重新登录")
    }
}
