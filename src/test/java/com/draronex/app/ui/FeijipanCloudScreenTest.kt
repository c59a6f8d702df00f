/*
 * Exercises FeijipanCloudScreen against a FeijipanStub server. The server is seeded with note.txt
 * and the folder docs at the root, a.txt and the folder sub in docs, and b.txt in sub. The init
 * block stores a token the stub issued, builds the view model over that DAO and the app's download
 * manager, then composes the screen. Tests act through DriveUi or call the view model directly,
 * then check both the screen's texts and the stub's store.
 */
package com.draronex.app.ui

import android.content.ClipboardManager
import android.content.Context
import app.ui.DownloadTaskState
import app.ui.FeijipanCloudScreen
import app.ui.FilterSource
import app.ui.ScrollConnectionProvider
import com.draronex.app.data.db.FeijipanAccountEntity
import com.draronex.app.data.network.FeijipanApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.FeijipanStub

@RunWith(RobolectricTestRunner::class)
class FeijipanCloudScreenTest : DriveTest<FeijipanStub>(FeijipanStub()) {
    private val user = stub.store.addAccount("fly", "pw", "飞机")
    private val docs = stub.store.folder(user, "docs")
    private val sub = stub.store.folder(user, "sub", docs.id)
    private val note = stub.store.file(user, "note.txt", "hello".toByteArray())
    private val vm: DownloadTaskState

    init {
        stub.store.file(user, "a.txt", "aaa".toByteArray(), docs.id)
        stub.store.file(user, "b.txt", "bbbb".toByteArray(), sub.id)
        // The stored token is one the stub store issued for this user; the view model is given a
        // lambda over the DAO, not the entity itself.
        val dao = stored(DriveUi.db.feijipanAccountDao()) { upsert(FeijipanAccountEntity(appToken = stub.store.issueToken(user), userId = user.id, account = "fly", nickname = "飞机")) }
        vm = DownloadTaskState(FeijipanApi(), { dao.getAccount() }, DriveUi.dm)
        show { FeijipanCloudScreen(vm, ScrollConnectionProvider(), {}) }
    }

    /**
     * Reads the stub's side rather than the screen; "0" is the root id these tests list.
     */
    private fun names(parent: String = "0") = stub.store.children(user, parent).map { it.name }

    // The action, move and share sheets (ModalBottomSheet) never settle under Robolectric's paused
    // looper: these jobs call what their buttons call.
    private fun file(name: String) = (vm.state.value as FilterSource).files.first { it.fname == name }

    @Test
    fun browseFoldersCrumbsUpRefreshAndPages() {
        // docs and sub descend, the second docs press lands on the breadcrumb, and the up button
        // returns to the root showing note.txt.
        ui.walk("docs" to "a.txt", "sub" to "b.txt", "docs" to "a.txt" /* crumb */, "返回上一级" to "note.txt")
        // 117 entries: two pages of the service (110 a page), six of the screen (20 a page).
        repeat(115) { stub.store.file(user, "f%03d".format(it), ByteArray(1)) }
        // The new files reach the screen only on this reload: 115 plus docs and note.txt make 117
        // entries, and 117 / 20 rounds up to the 6 pages awaited next.
        vm.refresh()
        ui.waitText("共 117 项 · 第 1/6 页")
        ui.walk("下一页" to "第 2/6 页")
        assertTrue("f019" in ui.texts() && "f000" !in ui.texts())
    }

    @Test
    fun searchListsMatchesAcrossFolders() {
        ui.type("搜索文件", "b.t")
        ui.waitText("搜索：b.t")
        assertTrue("b.txt" in ui.texts() && "note.txt" !in ui.texts())
    }

    @Test
    fun selectAllThenDeleteTheSelection() {
        vm.toggle(file("note.txt"))
        ui.waitText("已选 1 项")
        ui.walk("全选" to "已选 2 项")
        ui.waitText("取消全选")
        // The first press opens the confirmation; the second click hits the dialog's own button,
        // because DriveUi searches the newest window first.
        ui.walk("删除" to "确定要删除选中的 2 项吗？")
        ui.click("删除")
        ui.waitUntil("the deletion") { names().isEmpty() && "共 0 项" in ui.texts() }
    }

    @Test
    fun downloadAFile() {
        vm.download(file("note.txt"))
        ui.waitText("已加入下载：note.txt")
        // 5 is the byte length of "hello", the content note.txt was created with.
        assertEquals(5L, DriveUi.finishedDownloads("note.txt").first { it.fileName == "note.txt" }.totalSize)
    }

    @Test
    fun downloadAFolderKeepsItsStructure() {
        vm.toggle(file("docs"))
        ui.walk("下载" to "已加入 2 个下载任务")
        DriveUi.finishedDownloads("docs/a.txt", "docs/sub/b.txt")
    }

    @Test
    fun shareWithCodeAndExpiryThenCopyTheResult() {
        vm.selectFile(file("note.txt"))
        // The stub records the time limit 7 by share id, checked below together with the code and
        // the node ids.
        vm.share(listOf(file("note.txt")), 7, "ab12")
        assertNull(vm.currentFile.value) // the file's action sheet stays closed after the share
        ui.waitText("分享成功")
        val share = stub.store.shares.single()
        assertEquals(Triple("ab12", listOf(note.id), 7), Triple(share.code, share.nodeIds, stub.timeLimits[share.id]))
        ui.click("复制链接")
        val clip = (DriveUi.app().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals("https://share.feijipan.com/s/${share.id} 提取码：ab12", clip)
    }

    @Test
    fun moveIntoAFolderPickedInTheMoveSheet() {
        vm.startMove(listOf(file("note.txt")))
        ui.waitUntil("the folders") { (vm.stateFlow.value as? FilterSource)?.files?.map { it.fname } == listOf("docs") }
        vm.enterMoveFolder(file("docs"))
        ui.waitUntil("docs") { (vm.stateFlow.value as? FilterSource)?.path == listOf("docs") }
        vm.confirmPending()
        ui.waitUntil("the move") { "note.txt" in names(docs.id) && "note.txt" !in ui.texts() }
    }

    @Test
    fun aFolderMovedIntoItselfGetsTheServiceMessage() {
        vm.startMove(listOf(file("docs")))
        vm.enterMoveFolder(file("docs"))
        // Entering docs while moving docs makes the target the folder itself; the stub rejects it
        // and the root listing stays as it was.
        vm.confirmPending()
        ui.waitText("不能移动到自身或其子目录（code=400）")
        assertEquals(listOf("docs", "note.txt"), names())
    }

    @Test
    fun renameShowsTheNewName() {
        vm.rename(file("note.txt"), "memo.txt")
        ui.waitText("已重命名为「memo.txt」")
        assertTrue("memo.txt" in names())
    }

    @Test
    fun deleteOneFile() {
        vm.delete(listOf(file("note.txt")))
        ui.waitText("已删除「note.txt」")
        assertTrue("note.txt" !in names())
    }

    @Test
    fun anExpiredLoginShowsTheServiceMessage() {
        // Expiring the user in the store makes the next listing request fail with the stub's login
        // message.
        stub.store.expire(user)
        vm.refresh()
        ui.waitText("登录已过期，请重新登录（code=401）")
    }
}
