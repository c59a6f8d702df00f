/*
 * Exercises BaiduCloudScreen through visible texts and taps, over a BaiduStub account seeded with
 * a nested folder, a file inside it and a root file. The init block stores a cookie row and builds
 * the ListHolder on a lambda that reads that row. It then shows the screen. Each test taps labels
 * and waits for texts, and it checks the stub's file map where the effect lies on the server side.
 */
package com.draronex.app.ui

import app.ui.BaiduCloudScreen
import app.ui.DRIVE_PAGE_SIZE
import app.ui.DownloadHolder
import app.ui.ListHolder
import app.ui.ScrollConnectionProvider
import app.ui.ShareLoaded
import com.draronex.app.Screen
import com.draronex.app.data.db.BaiduAccountEntity
import com.draronex.app.data.network.BaiduApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BaiduStub

/** The Baidu drive screen with its own ListHolder on a logged-in stand-in account. */
@RunWith(RobolectricTestRunner::class)
class BaiduCloudScreenTest : DriveTest<BaiduStub>(BaiduStub()) {
    private val user = stub.addAccount("me")
    private val vm: ListHolder

    init {
        stub.put(user, "/docs/sub/b.txt", "bbbb".toByteArray())
        stub.put(user, "/docs/a.txt", "aaa".toByteArray())
        stub.put(user, "/note.txt", "hello".toByteArray())
        val dao = stored(DriveUi.db.baiduAccountDao()) { upsert(BaiduAccountEntity(cookie = "BDUSS=me")) }
        // The cookie supplier queries the DAO each time it is invoked, so a missing row yields
        // null.
        vm = ListHolder(BaiduApi(), { dao.getAccount()?.cookie }, DriveUi.dm)
        show { BaiduCloudScreen(vm, ScrollConnectionProvider(), {}, {}) }
    }

    /**
     * Keys of the stub's file map for the user, which are full paths such as /docs/a.txt.
     */
    private fun paths() = stub.filesOf(user).keys

    @Test
    fun browseCrumbsUpAndRefresh() {
        ui.click("docs")
        // Each pair taps the first label and waits for the second text: into sub, up one level,
        // then back to the root crumb.
        ui.walk("sub" to "b.txt", "返回上一级" to "a.txt", "全部文件" to "note.txt")
        // Added without the screen knowing, so only the refresh tap can bring it into the list.
        stub.put(user, "/new.txt", "n".toByteArray())
        ui.walk("刷新" to "new.txt")
    }

    @Test
    fun pagesOfALargeFolder() {
        (1..DRIVE_PAGE_SIZE).forEach { stub.put(user, "/docs/f%03d.txt".format(it), "x".toByteArray()) }
        ui.click("docs")
        ui.walk("下一页" to "f050.txt")
        assertTrue("第 2/2 页" in ui.texts())
    }

    @Test
    fun searchFiltersTheListing() {
        ui.type("搜索文件", "note")
        ui.waitUntil("docs filtered out") { "docs" !in ui.texts() && "note.txt" in ui.texts() }
    }

    @Test
    fun downloadAFolderRecursively() {
        ui.click("多选", "docs")
        ui.walk("下载" to "个下载任务")
        // Waits for both files, including the one nested in sub, and returns the finished tasks.
        // The nested file's size is its four bytes.
        val done = DriveUi.finishedDownloads("a.txt", "b.txt")
        assertTrue(done.any { it.fileName == "b.txt" && it.totalSize == 4L })
    }

    @Test
    fun downloadAFile() {
        ui.click("note.txt")
        ui.walk("下载" to "个下载任务")
        DriveUi.finishedDownloads("note.txt")
    }

    @Test
    fun shareSelectedWithExpiryAndCodeOpensBackThroughResolve() {
        ui.click("多选", "全选", "分享", "30天")
        ui.type("提取码（留空随机）", "ab12")
        ui.walk("创建分享" to "提取码：ab12")
        assertTrue("有效期 30 天" in ui.texts())
        // The new share link is the first visible https text. A fresh DownloadHolder resolves it
        // with the same code.
        val link = ui.texts().first { it.startsWith("https://") }
        val holder = DownloadHolder(DriveUi.app())
        holder.submit(link, "ab12")
        // Select-all shared both root entries, docs and note.txt, so the resolved share lists two.
        ui.waitUntil("share listed") { (holder.uiState.value as? ShareLoaded)?.files?.size == 2 }
    }

    @Test
    fun moveIntoAFolder() {
        ui.click("note.txt", "移动", "📁 docs", "移动到此处")
        ui.waitUntil("moved") { "/docs/note.txt" in paths() }
        ui.waitUntil("listing") { "note.txt" !in ui.texts() }
    }

    @Test
    fun renameAndItsError() {
        ui.click("note.txt", "重命名")
        ui.type("note.txt", "memo.txt")
        ui.walk("确定" to "memo.txt")
        assertTrue("/memo.txt" in paths())
        ui.click("memo.txt", "重命名")
        ui.type("memo.txt", " ")
        // The rename dialog's title must still show afterwards, proving the dialog stayed open.
        Screen.click(ui.activity, "确定") // a touch: a blank name can't be confirmed
        assertTrue("新名称" in ui.texts())
        // Renaming onto the existing folder name must surface the conflict error.
        ui.type(" ", "docs")
        ui.walk("确定" to "重命名失败：文件已存在")
    }

    @Test
    fun deleteAfterConfirm() {
        ui.click("多选", "docs", "删除", "确认删除")
        // Deleting docs removes every path under it, leaving only the root file.
        ui.waitUntil("deleted") { paths().none { it.startsWith("/docs") } }
        assertEquals(setOf("/note.txt"), paths())
    }
}
