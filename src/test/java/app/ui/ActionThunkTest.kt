/*
 * Calls ActionThunk with different leading numbers and checks what each call does to the state it
 * is given. One call clears the stored session and moves the root screen to login. Another records
 * that the terms were accepted and hides the prompt. A third toggles a ListHolder's selection
 * between the whole listing and nothing. Each test builds the objects the action receives, calls
 * invoke, and then inspects those same objects.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.draronex.app.App
import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.model.ShareFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AndroidKeyStoreStub

@RunWith(RobolectricTestRunner::class)
class ActionThunkTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun logoutClearsTheStoredSessionAndShowsLogin() {
        AndroidKeyStoreStub.install()
        val repo = AuthRepository(app, MultiWrapper(8, 0.toByte()))
        repo.saveSession("token-1", UserProfile("a@example.com", false, false))
        val root = mutableStateOf<ScreenState>(ScreenStateMain)
        // Checks that the token really is stored under "tk" first, so the emptiness check after
        // invoke proves it was removed.
        assertEquals("token-1", PrefsStore(app).preferences.getString("tk", null))

        ActionThunk(29, repo, root).invoke()

        // Requires every preference to be gone, not only the token.
        assertTrue(PrefsStore(app).preferences.all.isEmpty())
        assertNull(repo.userState.value)
        assertEquals(ScreenStateLogin, root.value)
    }

    @Test
    fun agreeingToTheTermsIsRemembered() {
        val showing = mutableStateOf(true)
        ActionThunk(22, app, showing).invoke()
        assertTrue(onboardingShown(app))
        assertFalse(showing.value)
    }

    @Test
    fun selectAllTakesTheWholeListingThenClearsIt() {
        val files = listOf("a", "b", "c").map { ShareFile(it, "$it.txt", 1, false, it, "", "") }
        val holder = ListHolder(BaiduApi(), { null }, app.downloadManager)
        // One file is already selected, so the first invoke goes from a partial selection to all
        // three files. Only the second invoke, with everything selected, clears the selection.
        holder.toggle(files[0])
        val listing = LoadingState.ListSource(files, emptyList<String>(), "/")

        ActionThunk(4, holder, listing).invoke()
        assertEquals(files, holder.selectedFiles)
        ActionThunk(4, holder, listing).invoke()
        assertTrue(holder.selectedFiles.isEmpty())
    }
}
