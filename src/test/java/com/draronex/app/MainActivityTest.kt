package com.draronex.app

import android.view.ViewTreeObserver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.AndroidKeyStoreStub
import stubs.BackendStub

/** The launcher as a user starts it: the splash while boot runs, then where boot ends. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** Starts MainActivity and returns each screen's texts in the order they were drawn, until [last] shows. */
    private fun startUntil(last: String): List<List<String>> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val seen = mutableListOf<List<String>>()
        activity.window.decorView.viewTreeObserver.addOnPreDrawListener(ViewTreeObserver.OnPreDrawListener {
            runCatching { Screen.texts(activity) }.getOrNull()?.takeIf { it.isNotEmpty() && it != seen.lastOrNull() }?.let { seen += it }
            true
        })
        controller.start().postCreate(null).resume().visible()
        val end = System.currentTimeMillis() + 20_000
        while (last !in Screen.texts(activity)) {
            check(System.currentTimeMillis() < end) { "no \"$last\"; on screen: " + Screen.texts(activity) }
            Screen.idle(100)
        }
        return seen
    }

    @Test
    fun theSplashShowsThenWithTheBackendUpBootEndsOnTheIntegrityErrorAsTheSignatureCheckRefuses() {
        AndroidKeyStoreStub.install()
        val backend = BackendStub().start()
        try {
            val seen = startUntil("应用完整性校验失败")
            assertTrue(seen.toString(), "Lumora" in seen.first())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withoutTheBackendBootEndsOnTheEmergencyContactScreen() {
        AndroidKeyStoreStub.install()
        startUntil("该版本已无法使用")
    }
}
