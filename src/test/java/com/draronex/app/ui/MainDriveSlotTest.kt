package com.draronex.app.ui

import android.webkit.CookieManager
import androidx.compose.runtime.mutableStateOf
import app.ui.MainContent
import app.ui.RootRoute
import com.draronex.app.data.db.BaiduAccountEntity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BaiduStub

/**
 * A card of the 「网盘」 tab opens that drive's own screen inside the main screen, and back returns;
 * after 退出登录 and a login as another account the drive opens on that account's root.
 */
@RunWith(RobolectricTestRunner::class)
class MainDriveSlotTest : DriveTest<BaiduStub>(BaiduStub()) {
    @Test
    fun loggedInDriveCardOpensItsFilesAndBackReturnsToTheTabsAndAnotherAccountsLoginOpensItsFiles() {
        stub.put(stub.addAccount("me"), "/note.txt", "hello".toByteArray())
        stub.put(stub.addAccount("you", username = "海盐汽水"), "/song.txt", "la".toByteArray())
        stored(DriveUi.db.baiduAccountDao()) { upsert(BaiduAccountEntity(cookie = "BDUSS=me")) }
        ui = DriveUi { MainContent(RootRoute.SYSTEM, {}, mutableStateOf(null)) { _, _ -> } }
        ui.click("网盘")
        ui.waitText("已登录") // the card opens the drive only once the stored account shows
        ui.walk("百度网盘" to "note.txt", "返回" to "小飞机网盘")
        assertTrue("note.txt" !in ui.texts())
        ui.walk("百度网盘账号" to "退出登录", "退出登录" to "确定", "确定" to "登录百度网盘", "登录百度网盘" to "我已登录")
        CookieManager.getInstance().setCookie("https://pan.baidu.com", "BDUSS=you")
        ui.walk("我已登录" to "song.txt")
        assertTrue("note.txt" !in ui.texts())
    }
}
