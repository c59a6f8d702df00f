/*
 * Calls the lambdas built by SwitchLambda and StateUpdateLambda directly, outside any composition.
 * The tests check their effects on Compose state, on launched intents and on the clipboard.
 * RecordingLauncher stands in for an activity-result launcher, so each intent is captured and the
 * first launches can be made to fail.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import com.draronex.app.data.network.model.ShareInfo
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The root screens' and drive sheets' callbacks that SwitchLambda / StateUpdateLambda carry. */
@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Records each launched intent; the first [failures] launches find no activity. */
    private class RecordingLauncher(private var failures: Int) : ActivityResultLauncher<Intent>() {
        val launched = mutableListOf<Intent>()
        override fun launch(input: Intent, options: ActivityOptionsCompat?) {
            launched.add(input)
            // With failures = 1, the first launch sees 1 > 0 and throws, leaving 0, so the second
            // launch succeeds. The intent is recorded before the throw in either case.
            if (failures-- > 0) throw ActivityNotFoundException()
        }
        override fun unregister() {}
        // Required by the abstract launcher type.
        override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
    }

    @Test
    fun retryShowsTheSplashAndBumpsTheBootKeySoBootRunsAgain() {
        val screen = mutableStateOf<ScreenState>(ScreenStateEmergency)
        val bootKey = mutableStateOf(3)
        // Starting from ScreenStateEmergency with bootKey 3, one call is expected to leave
        // ScreenStateLoading and bootKey 4.
        val onRetry: () -> Unit = StateUpdateLambda(screen, bootKey, 20)
        onRetry()
        assertEquals(ScreenStateLoading, screen.value)
        assertEquals(4, bootKey.value)
    }

    @Test
    fun backgroundProtectionAsksToIgnoreBatteryOptimisationForThisApp() {
        val launcher = RecordingLauncher(0)
        SwitchLambda(context, mutableStateOf(false), launcher, 21).invoke()
        val intent = launcher.launched.single()
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", intent.action)
        // The package: data URI makes the request apply to this app alone.
        assertEquals("package:" + context.packageName, intent.dataString)
    }

    @Test
    fun withoutTheDirectRequestTheBatterySettingsListOpens() {
        val launcher = RecordingLauncher(1)
        // One failure makes the direct request throw ActivityNotFoundException. The lambda then
        // launches the settings list, so there are two recorded intents with the list last.
        SwitchLambda(context, mutableStateOf(false), launcher, 21).invoke()
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", launcher.launched.last().action)
        assertEquals(2, launcher.launched.size)
    }

    @Test
    fun copyingAShareWithoutCodePutsItsTextOnTheClipboardAndSaysSo() = runBlocking {
        val text = "https://pan.example/s/abc"
        // UNDISPATCHED starts collecting LaunchHolder.events before the lambda runs, so the
        // message the copy emits cannot slip past before collection begins.
        val message = async(start = CoroutineStart.UNDISPATCHED) { LaunchHolder.events.first() }
        // The null second ShareInfo argument is the missing code the test name refers to.
        SwitchLambda(context, text, ShareInfo(text, null, "abc", "docs", 0), 6).invoke()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("分享内容已复制", message.await())
    }
}
