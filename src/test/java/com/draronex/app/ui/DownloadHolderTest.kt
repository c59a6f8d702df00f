/*
 * Exercises DownloadHolder by calling submit, openFolder, fetchDownloadLink and ResolveResetAction
 * directly and polling its state flows. Baidu and UC stubs start with every test instance. The
 * Feijipan, Quark, 123pan, Xunlei and 139 stubs start inside the tests that use them and stop in
 * finally blocks. The holder's coroutines resume on Robolectric's paused main looper, so most
 * reads go through await, which idles that looper and polls a condition until it yields a value.
 * Account rows are written to app.database where a flow needs a logged-in reader. The history test
 * shows state surviving across holder instances.
 */
package com.draronex.app.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.viewModelScope
import app.ui.CloudActionContinuation
import app.ui.DownloadHolder
import app.ui.ResolveResetAction
import app.ui.ShareError
import app.ui.ShareLoaded
import com.draronex.app.App
import com.draronex.app.data.db.FeijipanAccountEntity
import com.draronex.app.data.db.UCAccountEntity
import com.draronex.app.data.db.XunleiAccountEntity
import com.draronex.app.data.network.C139Api
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BaiduStub
import stubs.C139Stub
import stubs.IdDriveStore
import stubs.Pan123Stub
import stubs.QuarkStub
import stubs.XunleiStub
import stubs.FeijipanStub
import stubs.UcStub

/** The resolve tab's jobs through DownloadHolder, as ResolveScreen calls it, against the drive stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DownloadHolderTest {
    /**
     * The Robolectric application, whose database every holder built in a test shares.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val baidu = BaiduStub().apply { start() }
    private val uc = UcStub().apply { start() }
    /**
     * Owner accounts only publish shares; no database row is stored for them.
     */
    private val baiduOwner = baidu.addAccount("owner")
    private val ucOwner = uc.addAccount("__puus=owner", "owner")

    @After
    fun stop() {
        // Stops the stubs started at construction. Stubs started inside a test are stopped by that
        // test.
        baidu.stop()
        uc.stop()
        // Runs what the holder's state writes left queued for Compose's main dispatcher: a dispatch dropped with
        // the looper's queue at the test's end leaves that (static) dispatcher waiting for good in later tests.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /** Runs the main looper until [done] holds (the holder's coroutines resume there). */
    private fun <T> await(done: () -> T?): T {
        // A ten-second wall-clock deadline. The check throws IllegalStateException with "timed
        // out" once it passes.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs everything queued on the paused main looper before testing done, so state
            // writes posted there become visible.
            shadowOf(Looper.getMainLooper()).idle()
            // A non-null result ends the wait and null keeps polling. That is why boolean
            // conditions use takeIf to turn false into null.
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep lets the network threads progress between polls.
            Thread.sleep(10)
        }
    }

    /**
     * Waits for ShareLoaded and returns the entry names. While the state is an error it keeps
     * waiting until the timeout.
     */
    private fun DownloadHolder.names() = await { (uiState.value as? ShareLoaded)?.files?.map { it.fname } }
    /**
     * The counterpart of names(): waits for ShareError and returns its message.
     */
    private fun DownloadHolder.error() = await { (uiState.value as? ShareError)?.message }

    /**
     * Seeds /docs with a.txt and sub/b.txt, shares /docs under code and returns the share URL.
     */
    private fun baiduDocsShare(code: String): String {
        baidu.put(baiduOwner, "/docs/sub/b.txt", "bb".toByteArray())
        baidu.put(baiduOwner, "/docs/a.txt", "aaa".toByteArray())
        return "https://pan.baidu.com/s/" + baidu.share(baiduOwner, code, "/docs")
    }

    @Test
    fun baiduShareWithCodeOpensAFolderAndGoesBack() {
        val holder = DownloadHolder(app)
        holder.submit(baiduDocsShare("abcd"), "abcd")
        // The root of a folder share lists the shared folder itself.
        assertEquals(listOf("docs"), holder.names())
        holder.openFolder((holder.uiState.value as ShareLoaded).files[0])
        assertEquals(listOf("sub", "a.txt"), holder.names())
        // stateHolder holds the name of the opened folder.
        assertEquals("docs", holder.stateHolder.value)
        // With 2, the action returns from docs to the root listing. Applied again at the root, it
        // drops the share session.
        ResolveResetAction(holder, 2).invoke()
        assertEquals(listOf("docs"), holder.names())
        ResolveResetAction(holder, 2).invoke()
        assertEquals(null, holder.shareSession)
    }

    @Test
    fun ucShareWithoutCodeAndWithTheCodeInTheLink() {
        val album = uc.put(ucOwner, "0", "album")
        uc.put(ucOwner, album.fid, "p.jpg", ByteArray(3))
        val holder = DownloadHolder(app)
        // An empty code works for a share created without one.
        holder.submit("https://drive.uc.cn/s/" + uc.share(ucOwner, "", album), "")
        assertEquals(listOf("album"), holder.names())
        assertEquals("album", (holder.uiState.value as ShareLoaded).title)
        // The code argument is null, so the holder must take both link and code from the pasted
        // text.
        holder.submit("链接：https://drive.uc.cn/s/" + uc.share(ucOwner, "x9k2", album) + " 提取码：x9k2", null)
        // Only waits for the listing before opening; the names are not checked.
        holder.names()
        holder.openFolder((holder.uiState.value as ShareLoaded).files[0])
        assertEquals(listOf("p.jpg"), holder.names())
    }

    @Test
    fun unknownLinkMissingCodeWrongCodeExpiredShareAndNoLogin() {
        val holder = DownloadHolder(app)
        // An unrecognised host fails with the link error.
        holder.submit("https://example.com/s/abc", "")
        assertEquals("无法识别分享链接", holder.error())
        val link = baiduDocsShare("abcd")
        // The same link with an empty code, and then with a wrong one, each gives its own error.
        holder.submit(link, "")
        assertEquals("该分享需要提取码", holder.error())
        holder.submit(link, "zzzz")
        assertEquals("提取码错误", holder.error())
        // An id no share was created under reports an expired share.
        holder.submit("https://pan.baidu.com/s/1gone", "abcd")
        assertEquals("分享已失效", holder.error())
        holder.submit(link, "abcd")
        // names() inside let waits for the listing before its first entry is taken.
        holder.openFolder(holder.let { it.names(); (it.uiState.value as ShareLoaded).files[0] })
        holder.names()
        // This test stores no Baidu account row, so the link fetch must post the login prompt to
        // message.
        holder.fetchDownloadLink((holder.uiState.value as ShareLoaded).files.first { !it.isdir })
        assertEquals("请先在「网盘」页登录百度网盘", await { holder.message.value })
    }

    @Test
    fun downloadLinkOfASharedFileStartsADownloadThatCompletes() = runBlocking {
        val dir = uc.put(ucOwner, "0", "v")
        uc.put(ucOwner, dir.fid, "v.bin", "0123456789".toByteArray())
        // A second UC account with its cookie stored gives the holder a logged-in reader for the
        // link fetch.
        uc.addAccount("__puus=me", "me")
        app.database.ucAccountDao().upsert(UCAccountEntity(cookie = "__puus=me"))
        val holder = DownloadHolder(app)
        holder.submit("https://drive.uc.cn/s/" + uc.share(ucOwner, "", dir), "")
        holder.names()
        holder.openFolder((holder.uiState.value as ShareLoaded).files[0])
        holder.names()
        holder.fetchDownloadLink((holder.uiState.value as ShareLoaded).files[0])
        val link = await { holder.downloadLinkState.value }
        assertEquals("v.bin", link.filename)
        // CloudActionContinuation runs as a coroutine body on the holder's own viewModelScope,
        // with the link, null and 2.
        holder.viewModelScope.launch(block = CloudActionContinuation(holder, link, null, 2))
        // takeIf keeps await polling until showDownload turns true.
        await { holder.showDownload.value.takeIf { it } }
        val task = DriveUi.finishedDownloads("v.bin").single()
        // All ten bytes of the payload were downloaded.
        assertEquals(10L, task.downloadedSize)
    }

    @Test
    fun feijipanShareWithCodeListsAFolderAndGivesALink() = runBlocking {
        val fj = FeijipanStub().apply { start() }
        // finally stops this stub even when an assertion fails.
        try {
            val owner = fj.store.addAccount("o", "pw")
            val dir = fj.store.folder(owner, "pics")
            fj.store.file(owner, "p.jpg", "0123".toByteArray(), dir.id)
            val me = fj.store.addAccount("me", "pw")
            // The stored token and user id make the holder act as me when it fetches the link.
            app.database.feijipanAccountDao().upsert(FeijipanAccountEntity(appToken = fj.store.issueToken(me), userId = me.id))
            val holder = DownloadHolder(app)
            // The code travels in the link's pwd query parameter while the code argument is empty.
            holder.submit("https://share.feijipan.com/s/" + fj.store.share(owner, "k9k9", dir.id).id + "?pwd=k9k9", "")
            assertEquals(listOf("pics"), holder.names())
            holder.openFolder((holder.uiState.value as ShareLoaded).files[0])
            assertEquals(listOf("p.jpg"), holder.names())
            holder.fetchDownloadLink((holder.uiState.value as ShareLoaded).files[0])
            assertTrue(await { holder.downloadLinkState.value }.downloadUrl.startsWith("http"))
        } finally {
            fj.stop()
        }
    }

    /** Resolves [link] with [code], opens the shared folder and returns the holder. */
    private fun resolveAndOpen(link: String, code: String, inner: String): DownloadHolder {
        val holder = DownloadHolder(app)
        holder.submit(link, code)
        holder.names()
        holder.openFolder((holder.uiState.value as ShareLoaded).files.single())
        assertEquals(listOf(inner), holder.names())
        return holder
    }

    /**
     * Adds newId() to the owner's name, so repeated calls on one store create distinct owners,
     * each sharing pics/p.jpg under code.
     */
    private fun IdDriveStore.sharedFolder(code: String): String {
        val owner = addAccount("o" + newId(), "pw")
        val dir = folder(owner, "pics")
        file(owner, "p.jpg", "0123".toByteArray(), dir.id)
        return share(owner, code, dir.id).id
    }

    @Test
    fun quark123panXunleiAnd139SharesResolveAndOpenAFolder() = runBlocking {
        val quark = QuarkStub().apply { start() }
        val pan123 = Pan123Stub().apply { start() }
        val xunlei = XunleiStub().apply { start() }
        val c139 = C139Stub().apply { start() }
        // Set before the 139 link is resolved and cleared in finally.
        System.setProperty(C139Api.SHARE_KEY_PROPERTY, "test-only-key-16")
        try {
            val qOwner = quark.addAccount("__pus=o", "o")
            val qDir = quark.put(qOwner, "0", "pics").also { quark.put(qOwner, it.fid, "p.jpg", ByteArray(4)) }
            resolveAndOpen("https://pan.quark.cn/s/" + quark.share(qOwner, "q1q1", qDir), "q1q1", "p.jpg")
            // The 123pan link ends in .html and carries the code in the pasted text, with the code
            // argument empty.
            resolveAndOpen("https://www.123pan.com/s/" + pan123.store.sharedFolder("a1b2") + ".html 提取码:a1b2", "", "p.jpg")
            val c139Share = c139.store.sharedFolder("c9c9")
            val h139 = resolveAndOpen("https://yun.139.com/shareweb/#/w/i/$c139Share", "c9c9", "p.jpg")
            h139.fetchDownloadLink((h139.uiState.value as ShareLoaded).files[0])
            assertEquals("p.jpg", await { h139.downloadLinkState.value }.filename)
            val me = xunlei.store.addAccount("me", "pw")
            // The Xunlei row is stored only before the Xunlei link. Fetching that link puts a copy
            // of p.jpg into this account's drive, as the check below shows.
            app.database.xunleiAccountDao().upsert(XunleiAccountEntity(accessToken = xunlei.store.issueToken(me), deviceId = "dev", userId = me.id))
            val hx = resolveAndOpen("https://pan.xunlei.com/s/" + xunlei.store.sharedFolder("x7x7") + "?pwd=x7x7", "", "p.jpg")
            hx.fetchDownloadLink((hx.uiState.value as ShareLoaded).files[0])
            val link = await { hx.downloadLinkState.value }
            assertEquals(listOf("p.jpg"), xunlei.store.children(me, "").map { it.name })
            // With 0, the action removes that copy, and await polls until the drive is empty
            // again.
            ResolveResetAction(hx, 0).invoke()
            await { xunlei.store.children(me, "").isEmpty().takeIf { it } }
            assertEquals("p.jpg", link.filename)
        } finally {
            System.clearProperty(C139Api.SHARE_KEY_PROPERTY)
            listOf(quark, pan123, xunlei, c139).forEach { it.stop() }
        }
    }

    @Test
    fun historyStoresRefillsAndClears() {
        val link = baiduDocsShare("abcd")
        // The first holder is dropped after loading. A new holder must still see the history entry
        // it wrote.
        DownloadHolder(app).apply { submit(link, "abcd"); names() }
        val reopened = DownloadHolder(app)
        val item = reopened.resultList.single()
        // The entry keeps link, code and the platform's display name.
        assertEquals(listOf(link, "abcd", "百度网盘"), listOf(item.link, item.password, item.platform))
        reopened.submit(item.link, item.password)
        assertEquals(listOf("docs"), reopened.names())
        // Resubmitting the same link and code adds no second entry.
        assertEquals(1, reopened.resultList.size)
        // With 3, the action clears the history both in this holder and in what a new holder
        // loads.
        ResolveResetAction(reopened, 3).invoke()
        assertTrue(reopened.resultList.isEmpty() && DownloadHolder(app).resultList.isEmpty())
    }
}
