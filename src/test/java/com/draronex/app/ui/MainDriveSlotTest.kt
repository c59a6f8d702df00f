package com.draronex.app.ui

import androidx.compose.runtime.mutableStateOf
import app.ui.MainContent
import app.ui.RootRoute
import com.draronex.app.data.db.BaiduAccountEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BaiduStub

/** A card of the 「网盘」 tab opens that drive's own screen inside the main screen, and back returns. */
@RunWith(RobolectricTestRunner::class)
class MainDriveSlotTest {
    private val stub = BaiduStub().apply { start() }

    @After
    fun stop() = stub.stop()

    @Test
    fun loggedInDriveCardOpensItsFilesAndBackReturnsToTheTabs() {
        stub.put(stub.addAccount("me"), "/note.txt", "hello".toByteArray())
        runBlocking { DriveUi.app().database.baiduAccountDao().upsert(BaiduAccountEntity(cookie = "BDUSS=me")) }
        val ui = DriveUi { MainContent(RootRoute.SYSTEM, {}, mutableStateOf(null)) { _, _ -> } }
        ui.click("网盘")
        ui.waitText("已登录") // the card opens the drive only once the stored account shows
        ui.click("百度网盘")
        ui.waitText("note.txt")
        ui.click("返回")
        ui.waitText("小飞机网盘")
        assertTrue("note.txt" !in ui.texts())
    }
}
