package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BackendStub

@RunWith(RobolectricTestRunner::class)
class UpdateInstallerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = BackendStub()

    @Before
    fun start() {
        backend.latestCode = 2
        backend.forced = true
        backend.apk = ByteArray(20_000) { (it % 251).toByte() }
        backend.start()
    }

    @After fun stop() = backend.stop()

    private fun offered() = UpdateInfo.fromJson(JSONObject(URL("${backend.base}/api/update?code=1").readText()))!!

    @Test
    fun downloadsTheOfferedApkChecksItAndHandsItToTheInstaller() {
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        val installer = UpdateInstaller(context)
        val info = offered()
        assertNull(installer.verifyCachedApk(info.downloadUrl, info.checksum))
        assertEquals(InstallReady, installer.updater.value)
        installer.installLatest()
        val started = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", started.type)
    }

    @Test
    fun anApkWhoseMd5DiffersIsRefused() {
        val installer = UpdateInstaller(context)
        val error = installer.verifyCachedApk(offered().downloadUrl, "00000000000000000000000000000000")
        assertEquals(DownloadFailed(error!!), installer.updater.value)
        installer.installLatest()
        assertNull(shadowOf(context as android.app.Application).nextStartedActivity)
    }
}
