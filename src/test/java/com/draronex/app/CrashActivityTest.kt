/*
 * Checks CrashActivity's screen and the app's uncaught-exception handler under Robolectric. Three
 * tests start the activity with or without the extra_crash_log extra and read its texts through
 * Screen; one of them also clicks the copy button and reads the clipboard. The fourth test calls
 * the default handler directly and inspects the intent it starts.
 */
package com.draronex.app

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.draronex.app.crash.CrashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashActivityTest {
    @Test
    fun showsTheLogItIsStartedWith() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CrashActivity::class.java)
            .putExtra("extra_crash_log", "java.lang.IllegalStateException: boom\n\tat Foo.bar(Foo.kt:1)")
        val activity = Robolectric.buildActivity(CrashActivity::class.java, intent).setup().get()
        Screen.idle()
        // startsWith tolerates the drawn text continuing past the first line into the stack
        // frames.
        assertTrue(Screen.texts(activity).any { it.startsWith("java.lang.IllegalStateException: boom") })
    }

    @Test
    fun theCopyButtonPutsTheLogOnTheClipboard() {
        val log = "java.lang.IllegalStateException: boom"
        val intent = Intent(ApplicationProvider.getApplicationContext(), CrashActivity::class.java).putExtra("extra_crash_log", log)
        val activity = Robolectric.buildActivity(CrashActivity::class.java, intent).setup().get()
        Screen.idle()
        Screen.click(activity, "复制崩溃信息")
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The clip holds the extra's text unchanged.
        assertEquals(log, clip.getItemAt(0).text)
        assertTrue("崩溃信息已复制" in Screen.texts(activity))
    }

    @Test
    fun showsUnknownErrorWithoutALog() {
        // No intent is passed, so the activity has no log extra to show.
        val activity = Robolectric.buildActivity(CrashActivity::class.java).setup().get()
        Screen.idle()
        assertTrue("未知错误" in Screen.texts(activity))
    }

    @Test
    fun anUncaughtExceptionOpensTheCrashScreenWithItsStackTrace() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The default handler in place once the App under test exists; the !! fails the test if
        // none is set.
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        // runCatching absorbs whatever the handler throws or rethrows, so the test can still read
        // the intent it started.
        runCatching { handler.uncaughtException(Thread.currentThread(), IllegalStateException("kaboom")) }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CrashActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("extra_crash_log")!!.contains("kaboom"))
    }
}
