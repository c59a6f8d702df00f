/*
 * Checks which screen BootCoroutine leaves in the root state. With the signature check refusing,
 * boot() runs the whole invoke. It ends on the integrity error when the backend answers and on the
 * emergency contact screen when none does. behindTheGate() calls afterChecks directly, which tests
 * update gating and session routing. The stub is started only by tests that need it, and optional
 * updates are placed in pending instead of changing the screen.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AndroidKeyStoreStub
import stubs.BackendStub

@RunWith(RobolectricTestRunner::class)
class BootCoroutineTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val backend = BackendStub()
    private val root = mutableStateOf<ScreenState>(ScreenStateLoading)
    private val pending = mutableStateOf<UpdateInfo?>(null)
    private val repo by lazy { AuthRepository(context, MultiWrapper(8, 0.toByte())) }
    private val boot by lazy { BootCoroutine(repo, context, mutableStateOf(0), root, pending) }

    @Before fun keystore() = AndroidKeyStoreStub.install()

    @After fun stop() = backend.stop()

    /**
     * Reads the root state only after invoke has finished inside runBlocking.
     */
    private fun boot(): ScreenState = runBlocking { boot.invoke(this); root.value }

    /** The signature check stays in force (the guard stand-in refuses): these tests begin behind it. */
    private fun behindTheGate(): ScreenState = runBlocking { boot.afterChecks(); root.value }

    @Test
    fun withTheBackendUpTheRefusedSignatureEndsOnTheIntegrityError() {
        backend.start()
        assertEquals(ScreenStateIntegrityError, boot())
    }

    @Test
    fun withoutABackendBootEndsOnTheEmergencyContact() {
        assertEquals(ScreenStateEmergency, boot())
    }

    @Test
    fun aForcedUpdateGatesAndTheLastForcedVersionHoldsWhenTheCheckFails() {
        backend.latestCode = 2
        backend.forced = true
        backend.start()
        // A forced update from a running backend gates the app with its info, here latestCode 2.
        assertEquals(2, (behindTheGate() as ScreenStateForceUpdate).updateInfo!!.latestCode)
        backend.stop()
        // With the backend stopped the check fails, yet the forced-update screen still shows, only
        // without update info.
        assertEquals(ScreenStateForceUpdate(null), behindTheGate())
    }

    @Test
    fun anOptionalUpdateShowsUntilItIsIgnoredForThatVersion() {
        backend.latestCode = 2
        backend.start()
        // An optional update does not gate: routing goes on to login, and the update waits in
        // pending.
        assertEquals(ScreenStateLogin, behindTheGate())
        assertEquals(2, pending.value!!.latestCode)
        // RootScreen's overlay passes it as its onDismiss ("忽略本次")
        @Suppress("UNCHECKED_CAST")
        (SwitchLambda(context, pending.value, pending, 18) as () -> Unit)()
        assertNull(pending.value)
        // A second pass after ignoring does not offer the same version again.
        behindTheGate()
        assertNull(pending.value)
    }

    @Test
    fun theSessionRoutesToLoginMainOrOffline() {
        backend.start()
        // With no stored session, boot routes to login.
        assertEquals(ScreenStateLogin, behindTheGate())
        runBlocking {
            assertNull(repo.sendCaptcha("a@example.com"))
            assertNull(repo.register("a@example.com", backend.mailedCode("a@example.com")!!, "secret1"))
        }
        assertEquals(ScreenStateMain, behindTheGate())
        backend.stop()
        // With a stored session and the backend gone, boot ends on ScreenStateReady instead of
        // Main.
        assertEquals(ScreenStateReady, behindTheGate())
    }
}
