/*
 * Tests C139CloudScreen and its FileBrowserViewModel2 against a C139Stub store holding docs,
 * docs/sub and three files. A share key system property is set in init and cleared after each
 * test. Crumbs, paging and search go through ui. Selection, deletion, download, share, move and
 * rename mostly call the view model directly. Each test then waits on its busy flag, its state
 * flows or the store, and checks the screen text where one is shown.
 */
package com.draronex.app.ui

import app.ui.C139CloudScreen
import app.ui.CloudState
import app.ui.FileBrowserViewModel2
import app.ui.ScrollConnectionProvider
import com.draronex.app.data.db.C139AccountEntity
import com.draronex.app.data.network.C139Api
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.C139Stub

@RunWith(RobolectricTestRunner::class)
class C139CloudScreenTest : DriveTest<C139Stub>(C139Stub()) {
    private val user = stub.store.addAccount("13600000000", "x")
    /**
     * Folder entries are kept for their ids: sub is created under docs.id, and names() takes a
     * parent id.
     */
    private val docs = stub.store.folder(user, "docs")
    private val sub = stub.store.folder(user, "sub", docs.id)
    private val note = stub.store.file(user, "note.txt", "hello".toByteArray())
    private val vm: FileBrowserViewModel2

    init {
        System.setProperty(C139Api.SHARE_KEY_PROPERTY, "test-only-key-16")
        stub.store.file(user, "a.txt", "aaa".toByteArray(), docs.id)
        stub.store.file(user, "b.txt", "bbbb".toByteArray(), sub.id)
        // The stored authorization is a token the store issued for the user, so requests act as
        // that account.
        val dao = stored(DriveUi.db.c139AccountDao()) { upsert(C139AccountEntity(account = "13600000000", authorization = stub.store.issueToken(user))) }
        // The lambda reads the DAO row each time it is called.
        vm = FileBrowserViewModel2(C139Api(), { dao.getAccount()?.authorization }, DriveUi.dm)
        show { C139CloudScreen(vm, ScrollConnectionProvider(), {}) }
    }

    @After
    fun clearKey() {
        // Cleared so later tests in the same JVM start without the property.
        System.clearProperty(C139Api.SHARE_KEY_PROPERTY)
    }

    /**
     * Names under a parent id, which defaults to "/". Passing docs.id lists the docs folder.
     */
    private fun names(parent: String = "/") = stub.store.children(user, parent).map { it.name }

    // The action sheet, move/share sheets and dialogs (ModalBottomSheet, AlertDialog) never settle
    // under Robolectric's paused looper: these jobs call what their buttons call.
    private fun file(name: String) = (vm.browseState.value as CloudState.Loaded).files.first { it.fname == name }

    @Test
    fun browseFoldersCrumbsUpRefreshAndPages() {
        // The third pair taps the docs crumb from inside sub and must show docs again.
        ui.walk("docs" to "a.txt", "sub" to "b.txt", "docs" to "a.txt" /* crumb */, "返回上一级" to "note.txt")
        // The 25 extra files make the root listing span two pages. refresh() is needed because
        // they were added behind the view model's back.
        repeat(25) { stub.store.file(user, "f%02d".format(it), ByteArray(1)) }
        vm.refresh()
        ui.waitText("第 1/2 页")
        ui.walk("下一页" to "第 2/2 页")
    }

    @Test
    fun searchListsMatchesAcrossFolders() {
        // "b.t" matches b.txt inside docs/sub but not note.txt, so the search spans folders.
        ui.type("搜索文件", "b.t")
        ui.waitText("搜索：b.t")
        assertTrue("b.txt" in ui.texts() && "note.txt" !in ui.texts())
        // A refresh of the results searches again, not a folder named after the search.
        vm.refresh()
        // Compares the whole list, so extra entries or a folder listing fail the check.
        ui.waitUntil("the refreshed search") { (vm.browseState.value as? CloudState.Loaded)?.files?.map { it.fname } == listOf("b.txt") }
    }

    @Test
    fun selectAllThenDeleteTheSelection() {
        // Selecting one file enters selection mode, confirmed by the count text, before select-all
        // takes every entry.
        vm.toggleSelection(file("note.txt"))
        ui.waitText("已选 1 项")
        ui.walk("全选" to "已全选")
        vm.deleteSelected()
        // Also waits for busy to clear, so the deletion job has finished and not just reached the
        // store.
        ui.waitUntil("the deletion") { names().isEmpty() && !vm.busy.value }
    }

    @Test
    fun downloadAFile() {
        vm.selectFile(file("note.txt"))
        vm.downloadSelectedFile()
        ui.waitUntil("the link") { !vm.busy.value }
        // Five bytes, the length of the note's content.
        assertEquals(5L, DriveUi.finishedDownloads("note.txt").first { it.fileName == "note.txt" }.totalSize)
    }

    @Test
    fun downloadAFolderKeepsItsStructure() {
        // Selecting the folder and tapping download fetches every file below it, keeping the
        // docs/sub path in the names.
        vm.toggleSelection(file("docs"))
        ui.click("下载")
        ui.waitUntil("the links") { !vm.busy.value }
        DriveUi.finishedDownloads("docs/a.txt", "docs/sub/b.txt")
    }

    @Test
    fun shareWithExpiry() {
        vm.selectFile(file("note.txt"))
        vm.share(30)
        ui.waitUntil("the share") { vm.shareResult.value != null }
        // The share must cover exactly the note's node and carry a non-blank passcode.
        assertEquals(listOf(note.id), stub.store.shares.single().nodeIds)
        assertTrue(vm.shareResult.value!!.passcode!!.isNotBlank())
    }

    @Test
    fun moveIntoAFolderPickedInTheMoveBrowser() {
        vm.selectFile(file("note.txt"))
        vm.startMove()
        // The move browser keeps its own state in moveStateHolder, apart from browseState. The
        // docs entry is taken from the browse list.
        vm.loadMoveRoot()
        ui.waitUntil("the folders") { vm.moveStateHolder.value is CloudState.Loaded }
        vm.openMoveFolder(file("docs"))
        ui.waitUntil("docs") { (vm.moveStateHolder.value as? CloudState.Loaded)?.crumbs == listOf("docs") }
        // The move state itself is the destination. The crumbs check above ensures it points at
        // docs.
        vm.moveSelectedTo(vm.moveStateHolder.value)
        ui.waitUntil("the move") { "note.txt" in names(docs.id) && "note.txt" !in ui.texts() }
    }

    @Test
    fun renameShowsTheNewName() {
        vm.rename(file("note.txt"), "memo.txt")
        ui.waitText("memo.txt")
        assertTrue("memo.txt" in names())
    }

    @Test
    fun deleteTheCurrentFile() {
        vm.selectFile(file("note.txt"))
        vm.deleteSelected()
        ui.waitUntil("the deletion") { "note.txt" !in names() && "note.txt" !in ui.texts() }
    }

    @Test
    fun anExpiredLoginShowsTheServiceMessage() {
        // After expiry, the next refresh shows the screen's list-error prefix followed by the
        // service's message.
        stub.store.expire(user)
        vm.refresh()
        ui.waitText("获取文件列表失败：登录已过期，请重新登录")
    }
}
