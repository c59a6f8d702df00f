/*
 * Composes UpdateDialog in a ComponentActivity with a real UpdateInstaller and an
 * UpdateCheckAction, with BackendStub serving an optional update. The dialog draws in a window of
 * its own, so dialogNodes walks the latest dialog's decor view down to its composed root and reads
 * semantics there; texts and tap are built on it. The single test checks the drawn texts and that
 * "later" and "ignore" call their own callbacks in tap order. It then checks that the download
 * button runs until the installer reaches InstallReady and an install intent is started.
 */
package app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.draronex.app.Screen
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.BackendStub

/** The optional update dialog as RootScreen's overlay composes it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    private val backend = BackendStub()
    private lateinit var activity: ComponentActivity

    @Before
    fun start() {
        backend.latestCode = 3
        backend.versionName = "1.3.0"
        backend.changelog = "修复下载中断"
        // 30,000 bytes cycling through 0..240.
        backend.apk = ByteArray(30_000) { (it % 241).toByte() }
        backend.start()
        Screen.forgetFileProviderRoots()
        // Clears dialogs recorded by earlier tests so getLatestDialog returns the one this test
        // opens.
        ShadowDialog.reset()
    }

    @After
    fun stop() {
        activity.finish()
        Screen.idle(1000)
        backend.stop()
    }

    private fun dialogNodes(): List<SemanticsNode> {
        // Depth-first search that returns the first ViewRootForTest found; it yields null when the
        // tree holds none, which the !! below turns into a failure.
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Passing true reads the merged semantics tree, where a button's label text sits on the
        // clickable node that tap looks for.
        return find(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun texts() = dialogNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(text: String) {
        dialogNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screen.idle()
    }

    @Test
    fun laterIgnoreAndUpdateEachDoTheirJob() {
        // activity is lateinit, so it must be built before anything reads it, including stop's
        // finish call.
        activity()
        val info = UpdateInfo.fromJson(JSONObject(URL("${backend.base}/api/update?code=1").readText()))!!
        val calls = mutableListOf<String>()
        val busy = mutableStateOf(false)
        val installer = UpdateInstaller(activity.applicationContext)
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        activity.setContent {
            ComposeEmptyActivityTheme {
                val scope = rememberCoroutineScope()
                // busy.value is read inside the composition, so the dialog recomposes whenever
                // busy changes.
                UpdateDialog("1.0.0", info, UpdateCheckAction(scope, busy, installer, info), { calls += "later" }, { calls += "ignore" }, busy.value)
            }
        }
        Screen.idle()
        assertTrue(texts().containsAll(listOf("发现新版本", "v" + info.versionName, "当前 1.0.0", "修复下载中断", "下载更新", "稍后", "忽略本次")))
        tap("稍后")
        tap("忽略本次")
        assertEquals(listOf("later", "ignore"), calls)

        tap("下载更新")
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds until the installer reports InstallReady; on timeout it falls
        // through to the assertions below.
        while (installer.updater.value != InstallReady && System.currentTimeMillis() < deadline) Screen.idle(50)
        Screen.idle()
        // busy is false again once the download has finished.
        assertFalse(busy.value)
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", started.type)
    }

    private fun activity(): ComponentActivity {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Runs the tasks posted to the main looper during setup before the test sets content.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
