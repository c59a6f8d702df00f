/*
 * Signs in, walks the main screen's tabs and logs out within one composition that switches between
 * LoginScreen and MainScreen on a ScreenState value. Before the UI exists, an account is created
 * and signed out through a first AuthRepository, and the onboarding_shown flag is written as true.
 * DriveUi hosts the content, and its type, walk, click and waitText calls drive it by visible
 * labels.
 */
package com.draronex.app

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.ActionThunk
import app.ui.AuthRepository
import app.ui.ClickHandler2
import app.ui.ExitCallback
import app.ui.LoginScreen
import app.ui.MainScreen
import app.ui.MultiWrapper
import app.ui.PrefsStore
import app.ui.RootRoute
import app.ui.ScreenState
import app.ui.ScreenStateLogin
import app.ui.ScreenStateMain
import com.draronex.app.ui.DriveUi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AndroidKeyStoreStub
import stubs.BackendStub

/**
 * Behind the integrity check (which stays in force, so boot never gets here): RootScreen's login and
 * main branches as RootScreen joins them (ClickHandler2 kind 8 on sign-in, ActionThunk 29 on logout).
 */
@RunWith(RobolectricTestRunner::class)
class RootFlowTest {
    private val backend = BackendStub().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun signInOpensTheMainScreenWhoseTabsEachShowAndLogoutReturnsToTheLogin() {
        AndroidKeyStoreStub.install()
        runBlocking {
            val repo = AuthRepository(DriveUi.app(), MultiWrapper(8, 0.toByte()))
            repo.sendCaptcha("ann@example.com")
            repo.register("ann@example.com", backend.mailedCode("ann@example.com")!!, "secret1")
            // Drops the session the registration opened, so the composed UI starts signed out.
            repo.saveSession(null, null)
        }
        // commit writes synchronously, so the flag is stored before the UI is composed.
        DriveUi.app().getSharedPreferences("xt_prefs", 0).edit().putBoolean("onboarding_shown", true).commit()
        val state = mutableStateOf<ScreenState>(ScreenStateLogin)
        val ui = DriveUi {
            val context = LocalContext.current
            val repo = remember { AuthRepository(context, MultiWrapper(8, 0.toByte())) }
            when (state.value) {
                // remember keeps one ClickHandler2 and one ExitCallback across recompositions.
                ScreenStateLogin -> LoginScreen(repo, remember { ClickHandler2(state, 8) }, remember { ExitCallback(17) })
                ScreenStateMain -> MainScreen(repo, RootRoute.SYSTEM, {}, remember { ActionThunk(29, repo, state) })
                else -> {}
            }
        }
        ui.type("邮箱", "ann@example.com")
        ui.type("密码", "secret1")
        ui.walk("登录" to "粘贴并解析")
        assertEquals(ScreenStateMain, state.value)
        ui.walk("网盘" to "小飞机网盘")
        ui.click("下载")
        ui.walk("我的" to "ann@example.com")
        ui.click("退出登录", "退出登录", "确定")
        assertEquals(ScreenStateLogin, state.value)
        // Logout removed the stored token.
        assertEquals(null, PrefsStore(DriveUi.app()).preferences.getString("tk", null))
        // The login form is shown again.
        ui.waitText("邮箱")
    }
}
