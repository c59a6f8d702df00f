/*
 * Tests DriveScreen with QuotaViewModel over the app database, starting each needed stub through
 * stub() so stop() can shut them all. Logins follow the screen's two paths. WebView cards are
 * simulated by placing the page's cookie in CookieManager before tapping the confirm button.
 * Password forms are filled by typing into labelled fields. Each login test then polls the DAO
 * with row() until the saved account appears and checks its nickname, cookie or token. Some tests
 * also check the drive route the screen passed to its open callback.
 */
package com.draronex.app.ui

import android.webkit.CookieManager
import androidx.test.core.app.ApplicationProvider
import app.ui.DriveScreen
import app.ui.QuotaViewModel
import com.draronex.app.App
import com.draronex.app.data.db.BaiduAccountEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BaiduStub
import stubs.C139Stub
import stubs.DriveStubServer
import stubs.FeijipanStub
import stubs.Pan123Stub
import stubs.QuarkStub
import stubs.UcStub
import stubs.XunleiStub

/** The 「网盘」 tab as a user works it: cards, logins, account sheets, against the drive stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DriveScreenTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * A getter, so each use reads app.database afresh.
     */
    private val db get() = app.database
    private val stubs = ArrayList<DriveStubServer>()
    /**
     * Collects the route names the screen's open callback receives.
     */
    private val opened = ArrayList<String>()
    private lateinit var ui: DriveUi

    /**
     * Starts the stub and registers it for stop().
     */
    private fun <T : DriveStubServer> stub(s: T): T = s.also { it.start(); stubs.add(it) }

    @After
    fun stop() = stubs.forEach { it.stop() }

    private fun show() {
        val vm = QuotaViewModel(db)
        // Builds a new view model and UI on each call; webLogin calls it first.
        ui = DriveUi { DriveScreen(vm, { opened.add(it) }) }
    }

    /** A WebView login: the page would leave [cookie] for [url]; the user taps "我已登录". */
    private fun webLogin(card: String, url: String, cookie: String) {
        show()
        ui.click("登录$card")
        // The cookie is set after the login card opened and before the confirm tap, as the page
        // would leave it.
        CookieManager.getInstance().setCookie(url, cookie)
        ui.click("我已登录")
    }

    /**
     * Runs the suspend DAO read inside ui.await until it returns a non-null row.
     */
    private fun <T> row(get: suspend () -> T?): T = ui.await { runBlocking { get() } }

    @Test
    fun dashboardShowsTheSevenDrivesWithStateAndQuota() {
        val baidu = stub(BaiduStub())
        baidu.put(baidu.addAccount("u1", username = "小明"), "/a.bin", ByteArray(2048))
        runBlocking { db.baiduAccountDao().upsert(BaiduAccountEntity(cookie = "BDUSS=u1", nickname = "小明")) }
        show()
        // The 2048 stored bytes read as 2.0 KB; the total comes from the stub.
        ui.waitText("已用 2.0 KB / 共 2.0 TB")
        val t = ui.texts()
        listOf("百度网盘", "夸克网盘", "UC 网盘", "123云盘", "迅雷云盘", "移动云盘", "小飞机网盘").forEach { assertTrue(it, it in t) }
        // Six of the seven drives have no account row.
        assertEquals(6, t.count { it == "未登录" })
        ui.click("打开百度网盘")
        // Tapping the card's open action passes the baidu route to the callback.
        assertEquals(listOf("baidu"), opened)
    }

    @Test
    fun baiduLoginKeepsThePagesCookieWithTheNickname() {
        stub(BaiduStub()).addAccount("b1", username = "百度小明")
        webLogin("百度网盘", "https://pan.baidu.com", "BDUSS=b1")
        assertEquals("百度小明", row { db.baiduAccountDao().getAccount() }.nickname)
        // A successful login also opens the drive. ifEmpty maps the empty list to null, so the
        // wait continues until the route arrives.
        assertEquals(listOf("baidu"), ui.await { opened.ifEmpty { null } })
    }

    @Test
    fun quarkLoginWithoutTheCookieSaysSo() {
        stub(QuarkStub())
        show()
        ui.click("登录夸克网盘")
        ui.walk("我已登录" to "未检测到登录态，请先完成登录")
        // A missing cookie saves no row.
        assertNull(runBlocking { db.quarkAccountDao().getAccount() })
    }

    @Test
    fun quarkLoginKeepsTheCookie() {
        stub(QuarkStub()).addAccount("__puus=q1", "夸克用户")
        webLogin("夸克网盘", "https://pan.quark.cn", "__puus=q1")
        assertEquals("夸克用户", row { db.quarkAccountDao().getAccount() }.nickname)
    }

    @Test
    fun ucLoginKeepsTheCookie() {
        stub(UcStub()).addAccount("__puus=c1", "UC用户")
        webLogin("UC 网盘", "https://drive.uc.cn", "__puus=c1")
        assertEquals("__puus=c1", row { db.ucAccountDao().getAccount() }.cookie)
    }

    @Test
    fun c139LoginTakesTheAuthorizationCookie() {
        val c139 = stub(C139Stub())
        c139.store.addAccount("13800000000", "pw")
        val token = c139.store.login("13800000000", "pw")!!
        // The cookie carries authorization and account pairs, and the saved row must hold the
        // issued token.
        webLogin("移动云盘", "https://yun.139.com", "authorization=$token; account=13800000000")
        assertEquals(token, row { db.c139AccountDao().getAccount() }.authorization)
    }

    @Test
    fun pan123LoginByPasswordAndAWrongOne() {
        stub(Pan123Stub()).store.addAccount("a@b.c", "right", "一二三")
        show()
        ui.click("登录123云盘")
        ui.type("手机号/邮箱", "a@b.c")
        ui.type("密码", "wrong")
        // A wrong password shows the service's error and leaves the form open for a retry.
        ui.walk("登录" to "账号或密码错误")
        ui.type("密码", "right")
        ui.click("登录")
        assertEquals("一二三", row { db.pan123AccountDao().getAccount() }.nickname)
        assertEquals(listOf("pan123"), ui.await { opened.ifEmpty { null } })
    }

    @Test
    fun feijipanLoginByPassword() {
        stub(FeijipanStub()).store.addAccount("fly", "pw", "飞机")
        show()
        ui.click("登录小飞机网盘")
        ui.type("账号", "fly")
        ui.type("密码", "pw")
        ui.click("登录")
        assertEquals("飞机", row { db.feijipanAccountDao().getAccount() }.nickname)
    }

    @Test
    fun xunleiLoginBySmsCodeWhenTheServiceAsks() {
        val xunlei = stub(XunleiStub())
        xunlei.store.addAccount("13900000000", "pw", "迅雷小明")
        // Listing the number forces the SMS step after the password.
        xunlei.needsSms.add("13900000000")
        show()
        ui.click("登录迅雷云盘")
        ui.type("手机号", "13900000000")
        ui.type("密码", "pw")
        ui.walk("登录" to "验证码已发送")
        // Types the code the stub generated, keyed by the number with a +86 prefix.
        ui.type("验证码", xunlei.smsCodes.getValue("+86 13900000000"))
        ui.click("登录")
        assertEquals("迅雷小明", row { db.xunleiAccountDao().getAccount() }.nickname)
    }

    @Test
    fun baiduAccountSheetShowsTheAccountAndLogsOut() {
        stub(BaiduStub()).addAccount("s1")
        runBlocking { db.baiduAccountDao().upsert(BaiduAccountEntity(cookie = "BDUSS=s1", nickname = "老王")) }
        CookieManager.getInstance().setCookie("https://pan.baidu.com", "BDUSS=s1")
        show()
        ui.walk("百度网盘账号" to "老王")
        ui.click("退出登录")
        // Logout needs a confirm tap, then reports success.
        ui.walk("确定" to "已退出百度网盘")
        // All seven cards read logged out afterwards.
        ui.await { ui.texts().takeIf { t -> t.count { it == "未登录" } == 7 } }
        assertNull(runBlocking { db.baiduAccountDao().getAccount() })
        // Logout also clears the Baidu cookie from CookieManager.
        assertNull(CookieManager.getInstance().getCookie("https://pan.baidu.com"))
    }
}
