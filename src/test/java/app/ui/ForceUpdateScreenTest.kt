/*
 * Drives ForceUpdateScreen inside a bare ComponentActivity under Robolectric, with BackendStub
 * serving a forced update offer and an APK body. start configures and starts the backend before it
 * builds the activity, and stop finishes the activity and idles before it stops the backend. Each
 * test takes the same path: it fetches the offer over HTTP through offered, composes the screen
 * with show, and presses buttons by their label through tap. It then polls with waitFor until the
 * download outcome is drawn.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.draronex.app.Screen
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BackendStub

/** The force-update screen as RootScreen composes it, downloading from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateScreenTest {
    private val backend = BackendStub()
    private lateinit var activity: ComponentActivity

    @Before
    fun start() {
        backend.latestCode = 5
        backend.forced = true
        backend.versionName = "2.0.0"
        backend.changelog = "旧版本停止服务"
        // The body is 40,000 bytes cycling through 0..238; for example, index 300 gives 300 % 239
        // = 61.
        backend.apk = ByteArray(40_000) { (it % 239).toByte() }
        backend.start()
        Screen.forgetFileProviderRoots()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Makes the shadow package manager report that this app may request package installs
        // before any install hand-off is attempted.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
    }

    @After
    fun stop() {
        activity.finish()
        // Idling after finish lets the screen's pending work wind down while the backend it talks
        // to is still up.
        Screen.idle(1000)
        backend.stop()
    }

    /**
     * code=1 asks as version code 1, below latestCode 5, so the backend has an offer to return;
     * the !! fails the test if fromJson yields null.
     */
    private fun offered() = UpdateInfo.fromJson(JSONObject(URL("${backend.base}/api/update?code=1").readText()))!!

    private fun show(info: UpdateInfo, onExit: () -> Unit = {}) {
        activity.setContent { ComposeEmptyActivityTheme { ForceUpdateScreen(info, onExit) } }
        Screen.idle()
    }

    private fun tap(text: String) {
        // Picks the first node whose Text list holds exactly this string and that also has a click
        // action, then invokes that action directly instead of dispatching touches.
        Screen.nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screen.idle()
    }

    private fun waitFor(text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        // Gives up silently after 10 seconds, leaving the assertion that follows to report the
        // failure.
        while (text !in Screen.texts(activity) && System.currentTimeMillis() < deadline) Screen.idle(50)
    }

    @Test
    fun downloadsTheApkAndHandsItToTheInstaller() {
        var exits = 0
        show(offered()) { exits++ }
        assertTrue(Screen.texts(activity).containsAll(listOf("需要更新才能继续使用", "当前版本已停止服务，请更新到 v2.0.0", "旧版本停止服务")))
        tap("下载更新")
        waitFor("下载完成，正在等待安装")
        assertTrue("安装更新" in Screen.texts(activity))
        // The APK MIME type on the started intent shows the downloaded file was handed to an
        // installer.
        assertEquals("application/vnd.android.package-archive", shadowOf(activity.application).nextStartedActivity.type)
        tap("退出应用")
        assertEquals(1, exits)
    }

    @Test
    fun aWrongMd5ShowsItsErrorAndInstallsNothing() {
        val real = offered()
        // Keeps every field of the real offer except the checksum, which becomes 32 zero
        // characters and so differs from the served file's.
        show(UpdateInfo(real.latestCode, real.versionName, real.changelog, true, real.downloadUrl, "0".repeat(32), real.extras))
        tap("下载更新")
        waitFor("安装包校验失败，请重新下载")
        assertTrue("安装包校验失败，请重新下载" in Screen.texts(activity))
        // A null next activity means no install intent was started after the failed check.
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }
}
