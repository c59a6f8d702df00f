/*
 * Exercises Pan123CloudScreen against a Pan123Stub server. The server is seeded with note.txt and
 * docs at the root, a.txt and sub in docs, and b.txt in sub. The account is stored by logging in
 * through Pan123Api against the stub, and ChipListHolder gets its access token through a lambda
 * over the DAO. Tests use long presses and buttons where the screen settles, and call the holder
 * directly for sheets and dialogs.
 */
package com.draronex.app.ui

import app.ui.ChipListHolder
import app.ui.CloudState
import app.ui.LoginAccountSaver
import app.ui.Pan123CloudScreen
import app.ui.ScrollConnectionProvider
import com.draronex.app.data.network.Pan123Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Pan123Stub

@RunWith(RobolectricTestRunner::class)
class Pan123CloudScreenTest : DriveTest<Pan123Stub>(Pan123Stub()) {
    private val user = stub.store.addAccount("a@b.cn", "pw")
    private val docs = stub.store.folder(user, "docs")
    private val sub = stub.store.folder(user, "sub", docs.id)
    private val note = stub.store.file(user, "note.txt", "hello".toByteArray())
    private val vm: ChipListHolder

    init {
        stub.store.file(user, "a.txt", "aaa".toByteArray(), docs.id)
        stub.store.file(user, "b.txt", "bbbb".toByteArray(), sub.id)
        val api = Pan123Api()
        // LoginAccountSaver signs in with the stub's password and saves the result in this DAO, so
        // the token comes from a login against the stub.
        val dao = stored(DriveUi.db.pan123AccountDao()) { LoginAccountSaver(this, api).loginAndSave("a@b.cn", "pw") }
        vm = ChipListHolder(api, { dao.getAccount()?.accessToken }, DriveUi.dm)
        show { Pan123CloudScreen(vm, ScrollConnectionProvider(), {}) }
    }

    private fun names(parent: String = "0") = stub.store.children(user, parent).map { it.name }

    @Test
    fun browseFoldersCrumbsUpRefreshAndPages() {
        ui.walk("docs" to "a.txt", "sub" to "b.txt", "docs" to "a.txt" /* crumb */, "返回上一级" to "note.txt")
        // The 25 files plus docs and note.txt make 27 entries; the awaited 1/2 and f19 landing on
        // page two fit twenty entries a page.
        repeat(25) { stub.store.file(user, "f%02d".format(it), ByteArray(1)) }
        // Setting refreshSignal is what makes the holder reload; the new files stay off screen
        // until then.
        vm.refreshSignal.value = 1
        ui.waitText("第 1/2 页")
        ui.walk("下一页" to "第 2/2 页")
        assertTrue("f19" in ui.texts() && "f00" !in ui.texts())
    }

    @Test
    fun searchListsMatchesAcrossFolders() {
        ui.type("搜索文件", "b.t")
        ui.waitText("搜索：b.t")
        assertTrue("b.txt" in ui.texts() && "note.txt" !in ui.texts())
    }

    // The action sheet, move/share sheets and dialogs (ModalBottomSheet, AlertDialog) never settle
    // under Robolectric's paused looper: these jobs call what their buttons call.
    private fun file(name: String) = (vm.uiState.value as CloudState.Loaded).files.first { it.fname == name }

    @Test
    fun selectAllThenDeleteTheSelection() {
        // A long press starts selection mode with note.txt selected.
        ui.longClick("note.txt")
        ui.waitText("已选 1 项")
        ui.walk("全选" to "已全选")
        vm.deleteTargets()
        ui.waitUntil("the deletion") { names().isEmpty() && "共 0 项" in ui.texts() }
    }

    @Test
    fun downloadAFile() {
        vm.select(file("note.txt"))
        vm.downloadCurrent()
        // The holder is busy while it fetches the download link; only after that can the finished
        // task be awaited.
        ui.waitUntil("the link") { !vm.isBusy.value }
        assertEquals(5L, DriveUi.finishedDownloads("note.txt").first { it.fileName == "note.txt" }.totalSize)
    }

    @Test
    fun downloadAFolderKeepsItsStructure() {
        ui.longClick("docs")
        ui.click("下载")
        ui.waitUntil("the links") { !vm.isBusy.value }
        val nested = DriveUi.finishedDownloads("docs/a.txt", "docs/sub/b.txt").first { it.fileName == "docs/sub/b.txt" }
        // The nested task is saved under the Download directory with its docs/sub path kept.
        assertTrue(nested.savePath, nested.savePath!!.endsWith("/Download/docs/sub/b.txt"))
    }

    @Test
    fun shareWithCodeAndExpiry() {
        vm.select(file("note.txt"))
        vm.share("ab12", 7)
        ui.waitUntil("the share") { vm.shareResult.value != null }
        val share = stub.store.shares.single()
        // The share URL is built from the id the stub gave the share.
        assertEquals("https://www.123pan.com/s/${share.id}", vm.shareResult.value!!.shareUrl)
        assertEquals("ab12" to listOf(note.id), share.code to share.nodeIds)
    }

    @Test
    fun moveIntoAFolderPickedInTheMoveBrowser() {
        vm.select(file("note.txt"))
        vm.prepareMove()
        vm.loadMoveTarget()
        ui.waitUntil("the folders") { (vm.moveState.value as? CloudState.Loaded)?.files?.map { it.fname } == listOf("docs") }
        vm.enterMoveFolder(file("docs"))
        ui.waitUntil("docs") { (vm.moveState.value as? CloudState.Loaded)?.crumbs == listOf("docs") }
        // moveHere takes the move browser's current state, now inside docs, as the target.
        vm.moveHere(vm.moveState.value)
        ui.waitUntil("the move") { "note.txt" in names(docs.id) && "note.txt" !in ui.texts() }
    }

    @Test
    fun renameShowsTheNewNameAndAClashShowsTheMessage() {
        vm.rename(file("note.txt"), "memo.txt")
        ui.waitText("memo.txt")
        assertTrue("memo.txt" in names())
        // Renaming to docs clashes with the folder of that name in the same directory, and the
        // stub's rejection shows as a message.
        vm.rename(file("memo.txt"), "docs")
        ui.waitText("重命名失败：当前目录有重名文件")
    }

    @Test
    fun deleteTheCurrentFile() {
        vm.select(file("note.txt"))
        vm.deleteTargets()
        ui.waitUntil("the deletion") { "note.txt" !in names() && "note.txt" !in ui.texts() }
    }

    @Test
    fun anExpiredLoginShowsTheServiceMessage() {
        stub.store.expire(user)
        vm.refresh()
        // The message carries the stub's own error text after the screen's prefix.
        ui.waitText("获取文件列表失败：token is expired")
    }
}
