package com.draronex.app.ui

import com.draronex.app.Screen
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.ui.ComposeEmptyActivityTheme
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
    private val db get() = app.database
    private val stubs = ArrayList<DriveStubServer>()
    private val opened = ArrayList<String>()
    private lateinit var activity: ComponentActivity

    private fun <T : DriveStubServer> stub(s: T): T = s.also { it.start(); stubs.add(it) }

    @After
    fun stop() = stubs.forEach { it.stop() }

    private fun show() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = QuotaViewModel(db)
        activity.setContent { ComposeEmptyActivityTheme { DriveScreen(vm, { opened.add(it) }) } }
    }

    /** The composed window on top: the latest open dialog, else the activity's. */
    private fun root(): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return find((dialog?.window ?: activity.window).decorView)!!
    }

    private fun nodes(): List<SemanticsNode> = root().semanticsOwner.getAllSemanticsNodes(true)
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun texts() = nodes().flatMap { it.texts() }

    /** Runs the main looper until [done] holds (network answers come back there). */
    private fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            Screen.idle(0)
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; on screen: " + texts() }
            Thread.sleep(10)
        }
    }

    private fun seen(text: String) = await { text.takeIf { t -> texts().any { it.contains(t) } } }

    /** Taps the control showing [text] (through its click action, so a card below the fold works too). */
    private fun click(text: String) {
        val node = await { nodes().firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(label: String, value: String) {
        val node = await { nodes().firstOrNull { label in it.texts() && SemanticsActions.SetText in it.config } }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A WebView login: the page would leave [cookie] for [url]; the user taps "我已登录". */
    private fun webLogin(card: String, url: String, cookie: String) {
        show()
        click("登录$card")
        CookieManager.getInstance().setCookie(url, cookie)
        click("我已登录")
    }

    private fun <T> row(get: suspend () -> T?): T = await { runBlocking { get() } }

    @Test
    fun dashboardShowsTheSevenDrivesWithStateAndQuota() {
        val baidu = stub(BaiduStub())
        baidu.put(baidu.addAccount("u1", username = "小明"), "/a.bin", ByteArray(2048))
        runBlocking { db.baiduAccountDao().upsert(BaiduAccountEntity(cookie = "BDUSS=u1", nickname = "小明")) }
        show()
        seen("已用 2.0 KB / 共 2.0 TB")
        val t = texts()
        listOf("百度网盘", "夸克网盘", "UC 网盘", "123云盘", "迅雷云盘", "移动云盘", "小飞机网盘").forEach { assertTrue(it, it in t) }
        assertEquals(6, t.count { it == "未登录" })
        click("打开百度网盘")
        assertEquals(listOf("baidu"), opened)
    }

    @Test
    fun baiduLoginKeepsThePagesCookieWithTheNickname() {
        stub(BaiduStub()).addAccount("b1", username = "百度小明")
        webLogin("百度网盘", "https://pan.baidu.com", "BDUSS=b1")
        assertEquals("百度小明", row { db.baiduAccountDao().getAccount() }.nickname)
        assertEquals(listOf("baidu"), await { opened.ifEmpty { null } })
    }

    @Test
    fun quarkLoginWithoutTheCookieSaysSo() {
        stub(QuarkStub())
        show()
        click("登录夸克网盘")
        click("我已登录")
        seen("未检测到登录态，请先完成登录")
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
        webLogin("移动云盘", "https://yun.139.com", "authorization=$token; account=13800000000")
        assertEquals(token, row { db.c139AccountDao().getAccount() }.authorization)
    }

    @Test
    fun pan123LoginByPasswordAndAWrongOne() {
        stub(Pan123Stub()).store.addAccount("a@b.c", "right", "一二三")
        show()
        click("登录123云盘")
        type("手机号/邮箱", "a@b.c")
        type("密码", "wrong")
        click("登录")
        seen("账号或密码错误")
        type("密码", "right")
        click("登录")
        assertEquals("一二三", row { db.pan123AccountDao().getAccount() }.nickname)
        assertEquals(listOf("pan123"), await { opened.ifEmpty { null } })
    }

    @Test
    fun feijipanLoginByPassword() {
        stub(FeijipanStub()).store.addAccount("fly", "pw", "飞机")
        show()
        click("登录小飞机网盘")
        type("账号", "fly")
        type("密码", "pw")
        click("登录")
        assertEquals("飞机", row { db.feijipanAccountDao().getAccount() }.nickname)
    }

    @Test
    fun xunleiLoginBySmsCodeWhenTheServiceAsks() {
        val xunlei = stub(XunleiStub())
        xunlei.store.addAccount("13900000000", "pw", "迅雷小明")
        xunlei.needsSms.add("13900000000")
        show()
        click("登录迅雷云盘")
        type("手机号", "13900000000")
        type("密码", "pw")
        click("登录")
        seen("验证码已发送")
        type("验证码", xunlei.smsCodes.getValue("+86 13900000000"))
        click("登录")
        assertEquals("迅雷小明", row { db.xunleiAccountDao().getAccount() }.nickname)
    }

    @Test
    fun baiduAccountSheetShowsTheAccountAndLogsOut() {
        stub(BaiduStub()).addAccount("s1")
        runBlocking { db.baiduAccountDao().upsert(BaiduAccountEntity(cookie = "BDUSS=s1", nickname = "老王")) }
        CookieManager.getInstance().setCookie("https://pan.baidu.com", "BDUSS=s1")
        show()
        click("百度网盘账号")
        seen("老王")
        click("退出登录")
        click("确定")
        seen("已退出百度网盘")
        await { texts().takeIf { t -> t.count { it == "未登录" } == 7 } }
        assertNull(runBlocking { db.baiduAccountDao().getAccount() })
        assertNull(CookieManager.getInstance().getCookie("https://pan.baidu.com"))
    }
}
