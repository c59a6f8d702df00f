/*
 * Tests, for each cloud drive, saving a two-file share into a logged-in account. Each test starts
 * a stub server and records it. It creates the owner's share and the saver's folders in that
 * server and upserts the saver's credential into the app database. It then resolves the share link
 * through DownloadHolder with both files selected, and saves them through that drive's sheet, the
 * resolve tab or a batch launch. Each sheet model gets a lambda that reads the credential from the
 * DAO whenever the model calls it, so tests can log in, clear or re-login after building the
 * model. Each test ends by comparing the sorted names in the target folder, and stop() shuts every
 * recorded server down.
 */
package com.draronex.app.ui

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import app.ui.BaiduSaveSheet
import app.ui.C139SaveSheet
import app.ui.CaseUtil
import app.ui.ChipListHolder
import app.ui.Collector
import app.ui.DownloadHolder
import app.ui.DownloadTaskState
import app.ui.FeijipanSaveSheetKt
import app.ui.FileBrowserViewModel2
import app.ui.FileBrowserViewModel3
import app.ui.GateConfig
import app.ui.ListHolder
import app.ui.Pan123SaveSheet
import app.ui.ResolveScreen
import app.ui.SaveFilesCoroutine
import app.ui.SaveToCloudSheet
import app.ui.UcSaveSheet
import app.ui.ShareLoaded
import app.ui.optionHolderOf
import androidx.lifecycle.viewModelScope
import com.draronex.app.data.db.BaiduAccountEntity
import com.draronex.app.data.db.C139AccountEntity
import com.draronex.app.data.db.FeijipanAccountEntity
import com.draronex.app.data.db.Pan123AccountEntity
import com.draronex.app.data.db.QuarkAccountEntity
import com.draronex.app.data.db.UCAccountEntity
import com.draronex.app.data.db.XunleiAccountEntity
import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.C139Api
import com.draronex.app.data.network.FeijipanApi
import com.draronex.app.data.network.Pan123Api
import com.draronex.app.data.network.QuarkApi
import com.draronex.app.data.network.UCApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import com.draronex.app.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BaiduStub
import stubs.C139Stub
import stubs.DriveStubServer
import stubs.FeijipanStub
import stubs.IdDriveStore
import stubs.Pan123Stub
import stubs.QuarkStub
import stubs.UcStub
import stubs.XunleiStub

/** Saving (转存) two files of a resolved share into the user's own drive, per drive, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SaveToDriveTest {
    private val app = DriveUi.app()
    private val db = app.database
    /**
     * Every server started through started() is added here, so stop() shuts it down even when the
     * test body throws.
     */
    private val stubs = ArrayList<DriveStubServer>()

    /**
     * Starts the server first and then records it, and returns the same stub so the call can
     * follow the constructor directly.
     */
    private fun <T : DriveStubServer> T.started(): T = apply { start(); stubs.add(this) }

    @After
    fun stop() {
        stubs.forEach { it.stop() }
        // Only the C139 test sets this property; clearing it after every test keeps the key from
        // reaching later tests in the same JVM.
        System.clearProperty(C139Api.SHARE_KEY_PROPERTY)
        // Runs the main looper's pending work for 100 ms of looper time, after the servers are
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /**
     * Polls until done() gives a non-null value and returns that value. Each round idles the
     * screen for 16 ms, then checks done(), then the deadline, then sleeps 10 ms. A value that
     * turns up on the last round is therefore still returned. After 15 s without a value, check
     * throws IllegalStateException("timed out").
     */
    private fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            Screen.idle(16)
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Resolves [link] and selects the share's two files, as the share detail's selection does. */
    private fun resolved(link: String, code: String = ""): DownloadHolder = DownloadHolder(app).apply {
        submit(link, code)
        // Waits for the state to become ShareLoaded and takes its files, asserting there are
        // exactly two before selecting them all. The "2 项" the sheets report rests on this count.
        selectedList.addAll(await { (uiState.value as? ShareLoaded)?.files }.also { assertEquals(2, it.size) })
        loadingFlag.value = true
    }

    /** In the save [sheet] (after [before]): opens the folder [folder], saves there and waits for the count. */
    private fun saveInSheet(folder: String, before: DriveUi.() -> Unit = {}, sheet: @Composable () -> Unit) = DriveUi(sheet).run {
        before()
        // Opens the folder; the save button's label carries the name of the open folder, and the
        // success text names it as well.
        click(folder)
        click("转存到此目录（$folder）")
        waitText("已转存 2 项到$folder")
    }

    /** A share of the two files a.txt and b.txt of a new owner in [store]. */
    private fun IdDriveStore.sharedPair(code: String): String {
        // Prefixing a fresh id gives every call its own owner name, so one store can hold several
        // shared pairs.
        val owner = addAccount("o" + newId(), "pw")
        // Returns the share's id, which the tests append to each drive's share URL.
        return share(owner, code, file(owner, "a.txt", "aa".toByteArray()).id, file(owner, "b.txt", "b".toByteArray()).id).id
    }

    @Test
    fun baiduSheetSavesIntoAChosenFolderAndShowsAFailedTransfer() = runBlocking {
        val stub = BaiduStub().started()
        val owner = stub.addAccount("owner")
        stub.put(owner, "/a.txt", "aa".toByteArray())
        stub.put(owner, "/b.txt", "b".toByteArray())
        val link = "https://pan.baidu.com/s/" + stub.share(owner, "abcd", "/a.txt", "/b.txt")
        // The saver gets two folders: docs for the save that succeeds and gone for the one whose
        // folder is removed.
        val me = stub.addAccount("me").also { stub.put(it, "/docs"); stub.put(it, "/gone") }
        db.baiduAccountDao().upsert(BaiduAccountEntity(cookie = "BDUSS=me"))
        // The lambda reads the cookie from the DAO at call time, not once when the model is built.
        val vm = ListHolder(BaiduApi(), { db.baiduAccountDao().getAccount()?.cookie }, app.downloadManager)
        val holder = resolved(link, "abcd")
        saveInSheet("docs", {
            // A folder that is gone by the time of the save: the drive's refusal shows.
            click("gone")
            // Removes the folder under the stub's lock while the sheet still shows it open, so the
            // save aims at a folder the drive no longer has.
            synchronized(stub) { me.files.remove("/gone") }
            click("转存到此目录（gone）")
            waitText("转存失败：目标目录不存在")
            // Back to the root, where saveInSheet expects to find and open docs.
            click("返回上一级")
        }) { BaiduSaveSheet(holder, vm) {} }
        // Checks the result through a new BaiduApi listing rather than through the sheet's own
        // view.
        assertEquals(listOf("a.txt", "b.txt"), BaiduApi().listCloudFiles("/docs", "BDUSS=me").map { it.fname }.sorted())
    }

    @Test
    fun resolveTabSavesTheSelectionThroughTheSheetOfTheSharesDrive() = runBlocking {
        val stub = QuarkStub().started()
        val owner = stub.addAccount("__pus=o", "o")
        val link = "https://pan.quark.cn/s/" + stub.share(owner, "", stub.put(owner, "0", "a.txt", "aa".toByteArray()),
            stub.put(owner, "0", "b.txt", "b".toByteArray()))
        // Folders and files are made under parent "0", the root of the saver's drive in this stub;
        // docs.fid is the target the listing checks.
        val docs = stub.put(stub.addAccount("__pus=me", "me"), "0", "docs")
        db.quarkAccountDao().upsert(QuarkAccountEntity(cookie = "__pus=me"))
        val holder = DownloadHolder(app)
        // Goes through the resolve tab instead of building a DownloadHolder selection: the test
        // pastes, parses, selects all and opens the save sheet from there.
        DriveUi { ResolveScreen(holder, optionHolderOf(GateConfig()) {}) }.run {
            type("需解析的链接", link)
            click("粘贴并解析")
            click("多选")
            click("全选")
            click("转存")
            click("docs")
            click("转存到此目录（docs）")
            waitText("已转存 2 项到docs")
        }
        assertEquals(listOf("a.txt", "b.txt"), QuarkApi().listCloudFiles(docs.fid, "__pus=me").map { it.fname }.sorted())
    }

    @Test
    fun c139SheetSavesIntoAChosenFolder() = runBlocking {
        // Set before the stub and the C139Api are created; stop() clears it again.
        System.setProperty(C139Api.SHARE_KEY_PROPERTY, "test-only-key-16")
        val stub = C139Stub().started()
        val link = "https://yun.139.com/shareweb/#/w/i/" + stub.store.sharedPair("c9c9")
        val me = stub.store.addAccount("13600000000", "pw")
        val docs = stub.store.folder(me, "docs")
        val token = stub.store.issueToken(me)
        db.c139AccountDao().upsert(C139AccountEntity(account = "13600000000", authorization = token))
        val vm = FileBrowserViewModel2(C139Api(), { db.c139AccountDao().getAccount()?.authorization }, app.downloadManager)
        val holder = resolved(link, "c9c9")
        saveInSheet("docs") { C139SaveSheet(holder, vm) {} }
        // C139Api.listCloudFiles returns a pair whose first holds the files, while Pan123Api's
        // listing below keeps them in second.
        assertEquals(listOf("a.txt", "b.txt"), C139Api().listCloudFiles(docs.id, token).first.map { it.fname }.sorted())
    }

    @Test
    fun pan123SheetSavesIntoAChosenFolder() = runBlocking {
        val stub = Pan123Stub().started()
        // The share link for this drive ends in ".html" after the share id.
        val link = "https://www.123pan.com/s/" + stub.store.sharedPair("a1b2") + ".html"
        val me = stub.store.addAccount("a@b.cn", "pw")
        val docs = stub.store.folder(me, "docs")
        val token = stub.store.issueToken(me)
        db.pan123AccountDao().upsert(Pan123AccountEntity(accessToken = token))
        val vm = ChipListHolder(Pan123Api(), { db.pan123AccountDao().getAccount()?.accessToken }, app.downloadManager)
        val holder = resolved(link, "a1b2")
        saveInSheet("docs") { Pan123SaveSheet(holder, vm) {} }
        assertEquals(listOf("a.txt", "b.txt"), Pan123Api().listCloudFiles(docs.id, token).second.map { it.fname }.sorted())
    }

    @OptIn(InternalComposeUiApi::class)
    @Test
    fun feijipanSheetSavesIntoAChosenFolderAndShowsAFailedTransfer() = runBlocking {
        val stub = FeijipanStub().started()
        // The access code travels as the pwd query parameter, so resolved() is called without a
        // code.
        val link = "https://share.feijipan.com/s/" + stub.store.sharedPair("k9k9") + "?pwd=k9k9"
        val me = stub.store.addAccount("me", "pw")
        val docs = stub.store.folder(me, "docs")
        // Kept as a local function so the test can log in again after expiring the token mid-test.
        suspend fun login() = db.feijipanAccountDao().upsert(FeijipanAccountEntity(appToken = stub.store.issueToken(me), userId = me.id))
        login()
        // Unlike the other drives' lambdas, this one hands the model the whole account row, not a
        // single credential string.
        val vm = DownloadTaskState(FeijipanApi(), { db.feijipanAccountDao().getAccount() }, app.downloadManager)
        val holder = resolved(link)
        // The sheet's drag handle has a tooltip whose popup asks for frames without end: such "infinite animations" wait here.
        val noInfiniteAnimations = object : InfiniteAnimationPolicy {
            // awaitCancellation suspends until the coroutine is cancelled, so the infinite
            // operation never starts and asks for no frames, and idling can settle.
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        // The factory applies to windows whose recomposers are created inside the block, so the
        // whole sheet session, including before(), has to run within it.
        WindowRecomposerPolicy.withFactory({ it.createLifecycleAwareWindowRecomposer(noInfiniteAnimations) }) { saveInSheet("docs", {
            // The login expires before the save: the service's refusal shows; then up to the root again.
            click("docs")
            // Expires the saver's login after docs is opened and before the save, so the drive
            // refuses the transfer.
            stub.store.expire(me)
            click("转存到此目录（docs）")
            waitText("登录已过期，请重新登录")
            // The before lambda is not a suspend function, so the re-login blocks here until the
            // row is stored.
            runBlocking { login() }
            click("返回上一级")
        }) { FeijipanSaveSheetKt.FeijipanSaveSheet(holder, vm, {}, currentComposer, 0) } }
        assertEquals(listOf("a.txt", "b.txt"), stub.store.children(me, docs.id).map { it.name }.sorted())
    }

    /** The batch save of the selection bar (ResolveResetAction kind 8): the selection into the drive's root. */
    private fun batchSave(holder: DownloadHolder): String {
        // Launches SaveFilesCoroutine with the current selection on the holder's viewModelScope.
        // shareSession is set by resolving, so this requires resolved() first. The function
        // returns the first non-null message the holder posts.
        CaseUtil.launch(holder.viewModelScope, null, SaveFilesCoroutine(holder, holder.selectedList.toList(), holder.shareSession!!, null), 3)
        return await { holder.message.value }
    }

    /** A UC share of a.txt and b.txt, and the logged-in account "me" that saves from it. */
    private fun ucShare(): Triple<UcStub, String, stubs.CloudDriveStub.Account> {
        val stub = UcStub().started()
        val owner = stub.addAccount("__puus=o", "o")
        val link = "https://drive.uc.cn/s/" + stub.share(owner, "", stub.put(owner, "0", "a.txt", "aa".toByteArray()),
            stub.put(owner, "0", "b.txt", "b".toByteArray()))
        val me = stub.addAccount("__puus=me", "me")
        // ucShare is not a suspend function, so the account row is stored with a blocking call.
        runBlocking { db.ucAccountDao().upsert(UCAccountEntity(cookie = "__puus=me")) }
        return Triple(stub, link, me)
    }

    @Test
    fun ucBatchSaveIntoTheRoot() = runBlocking {
        val (stub, link, me) = ucShare()
        // The batch save goes to the drive's root, which the message names as UC网盘, and the files
        // appear under parent "0".
        assertEquals("已转存 2 项到UC网盘", batchSave(resolved(link)))
        assertEquals(listOf("a.txt", "b.txt"), stub.children(me, "0").map { it.name }.sorted())
    }

    @Test
    fun ucSheetSavesIntoAChosenFolder() = runBlocking {
        val (stub, link, me) = ucShare()
        val docs = stub.put(me, "0", "docs")
        val vm = Collector(UCApi(), { db.ucAccountDao().getAccount()?.cookie }, app.downloadManager)
        val holder = resolved(link)
        // Cleared after the share is resolved and before the sheet opens, so the sheet starts
        // logged out while resolving still had an account.
        db.ucAccountDao().clear()
        saveInSheet("docs", {
            // Not logged in yet: the sheet asks for the login; once logged in, 重试 lists the folders.
            waitText("请先登录 UC 网盘")
            runBlocking { db.ucAccountDao().upsert(UCAccountEntity(cookie = "__puus=me")) }
            // 重试 makes the sheet list the folders again, now reading the stored cookie.
            click("重试")
        }) { UcSaveSheet(holder, vm) {} }
        assertEquals(listOf("a.txt", "b.txt"), stub.children(me, docs.fid).map { it.name }.sorted())
    }

    @Test
    fun xunleiSheetSavesIntoAChosenFolder() = runBlocking {
        val stub = XunleiStub().started()
        val me = stub.store.addAccount("me", "pw")
        val docs = stub.store.folder(me, "docs")
        // A nickname that is no header value: the sheet's calls carry the device id (as the resolve tab builds its model).
        db.xunleiAccountDao().upsert(XunleiAccountEntity(accessToken = stub.store.issueToken(me), deviceId = "dev", userId = me.id, nickname = "雷霆小李"))
        DriveUi { ResolveScreen(DownloadHolder(app), optionHolderOf(GateConfig()) {}) }.run {
            type("需解析的链接", "https://pan.xunlei.com/s/" + stub.store.sharedPair("x7x7") + "?pwd=x7x7")
            // Clicks each label in order, as the Quark test above does one call at a time.
            click("粘贴并解析", "多选", "全选", "转存", "docs", "转存到此目录（docs）")
            waitText("已转存 2 项到docs")
        }
        assertEquals(listOf("a.txt", "b.txt"), stub.store.children(me, docs.id).map { it.name }.sorted())
    }
}
