package com.draronex.app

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
    private fun startAndAwait(text: String) {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Screen.texts(activity).toString(), "Lumora" in Screen.texts(activity))
        val end = System.currentTimeMillis() + 20_000
        while (text !in Screen.texts(activity)) {
            check(System.currentTimeMillis() < end) { "no \"$text\"; on screen: " + Screen.texts(activity) }
            Screen.idle(100)
        }
    }

    @Test
    fun withTheBackendUpTheSplashEndsOnTheIntegrityErrorAsTheSignatureCheckRefuses() {
        AndroidKeyStoreStub.install()
        val backend = BackendStub().start()
        try {
            startAndAwait("应用完整性校验失败")
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withoutTheBackendTheSplashEndsOnTheEmergencyContactScreen() {
        AndroidKeyStoreStub.install()
        startAndAwait("该版本已无法使用")
    }
}
