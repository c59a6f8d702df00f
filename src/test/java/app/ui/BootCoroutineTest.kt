package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Before fun keystore() = AndroidKeyStoreStub.install()

    @After fun stop() = backend.stop()

    private fun boot(): ScreenState = runBlocking {
        val root = mutableStateOf<ScreenState>(ScreenStateLoading)
        BootCoroutine(AuthRepository(context, MultiWrapper(8, 0.toByte())), context, mutableStateOf(0), root, mutableStateOf(null)).invoke(this)
        root.value
    }

    @Test
    fun withTheBackendUpTheRefusedSignatureEndsOnTheIntegrityError() {
        backend.start()
        assertEquals(ScreenStateIntegrityError, boot())
    }

    @Test
    fun withoutABackendBootEndsOnTheEmergencyContact() {
        assertEquals(ScreenStateEmergency, boot())
    }
}
