/*
 * Launches MainActivity through Robolectric's lifecycle and follows the texts it draws until a
 * target text appears. startUntil attaches a pre-draw listener before the activity starts, so each
 * distinct frame's text list is recorded in drawing order, and then polls with await for up to 20
 * seconds. The tests run with BackendStub up or down and check where boot ends. One of them
 * simulates a lost network through the shadow ConnectivityManager.
 */
package com.draronex.app

import android.net.ConnectivityManager
import android.view.ViewTreeObserver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import stubs.AndroidKeyStoreStub
import stubs.BackendStub

/** The launcher as a user starts it: the splash while boot runs, then where boot ends. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun MainActivity.await(text: String, shown: Boolean = true) {
        val end = System.currentTimeMillis() + 20_000
        // Loops while the text's presence differs from shown, so shown = false waits for the text
        // to disappear.
        while ((text in Screen.texts(this)) != shown) {
            check(System.currentTimeMillis() < end) { "\"$text\" shown=${!shown}; on screen: " + Screen.texts(this) }
            Screen.idle(100)
        }
    }

    /** Starts MainActivity and returns each screen's texts in the order they were drawn, until [last] shows. */
    private fun startUntil(last: String, started: (MainActivity) -> Unit = {}): List<List<String>> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val seen = mutableListOf<List<String>>()
        // Attached right after create and before start, so the earliest frames, the splash among
        // them, are captured.
        activity.window.decorView.viewTreeObserver.addOnPreDrawListener(ViewTreeObserver.OnPreDrawListener {
            // runCatching skips frames drawn before a composed view exists. Only non-empty lists
            // that differ from the last one kept are added, so repeated frames add nothing.
            runCatching { Screen.texts(activity) }.getOrNull()?.takeIf { it.isNotEmpty() && it != seen.lastOrNull() }?.let { seen += it }
            true
        })
        controller.start().postCreate(null).resume().visible()
        activity.await(last)
        started(activity)
        return seen
    }

    @Test
    fun theSplashShowsThenWithTheBackendUpBootEndsOnTheIntegrityErrorAsTheSignatureCheckRefuses() {
        AndroidKeyStoreStub.install()
        val backend = BackendStub().start()
        try {
            val seen = startUntil("应用完整性校验失败")
            // The first recorded screen carries the splash text.
            assertTrue(seen.toString(), "Lumora" in seen.first())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aLostNetworkShowsTheOfflineOverlayWhoseRetryHidesItOnceTheBackendAnswers() {
        AndroidKeyStoreStub.install()
        val backend = BackendStub().start()
        try {
            startUntil("应用完整性校验失败") { activity ->
                val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
                val network = ShadowNetwork.newInstance(1)
                // Reports the loss to every callback the app has registered with the connectivity
                // service.
                connectivity.networkCallbacks.forEach { it.onLost(network) }
                activity.await("网络连接不可用")
                Screen.click(activity, "重试")
                activity.await("网络连接不可用", shown = false)
            }
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withoutTheBackendBootEndsOnTheEmergencyContactScreen() {
        AndroidKeyStoreStub.install()
        // No backend is started in this test.
        startUntil("该版本已无法使用")
    }
}
