/*
 * Returns a value chosen by kind. It may give a new mutable state, a fixed value, or a method or
 * cleaner found by reflection on SQLiteDatabase or InputMethodManager. A few kinds throw or kill
 * the process. Any kind not listed returns a new random UUID.
 */
package app.ui

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import java.lang.reflect.Method
import java.util.UUID

class SwitchSupplier(private val kind: Int) : () -> Any? {
    @Suppress("JavaReflectionMemberAccess", "DiscouragedPrivateApi")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                return Unit
            }

            1 -> {
                // Each call makes a new state object, so callers never share one.
                return mutableStateOf<String?>("")
            }

            2 -> {
                return mutableStateOf<String?>("")
            }

            3 -> {
                return Unit
            }

            4 -> {
                return try {
                    // Looks up a non-public method by reflection. Any Throwable gives null, so
                    // callers must allow for a missing method.
                    val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    declaredMethod.isAccessible = true
                    declaredMethod
                } catch (e: Throwable) {
                    null
                }
            }

            5 -> {
                return try {
                    // Takes the return type of the thread-session method and finds its
                    // beginTransaction overload with an int, listener, int and CancellationSignal
                    // signature. It gives null if either step fails.
                    val value = LibraryLambdaCalls.threadSessionMethod()
                    value?.returnType?.getDeclaredMethod(
                        "beginTransaction",
                        Int::class.javaPrimitiveType,
                        SQLiteTransactionListener::class.java,
                        Int::class.javaPrimitiveType,
                        CancellationSignal::class.java,
                    )
                } catch (e: Throwable) {
                    null
                }
            }

            6 -> {
                // All three fields must be found. A NoSuchFieldException falls back to the failed
                // cleaner, and other exceptions propagate.
                val cleaner: Any = try {
                    val servedViewField = InputMethodManager::class.java.getDeclaredField("mServedView")
                    servedViewField.isAccessible = true
                    val nextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView")
                    nextServedViewField.isAccessible = true
                    val hField = InputMethodManager::class.java.getDeclaredField("mH")
                    hField.isAccessible = true
                    LibraryLambdaCalls.immCleaner(hField, servedViewField, nextServedViewField)
                } catch (e: NoSuchFieldException) {
                    LibraryLambdaCalls.immCleanerFailed()
                }
                return cleaner
            }

            7 -> {
                // Reading the composition local makes sure its holder class is initialized.
                @Suppress("UNUSED_VARIABLE")
                val compositionLocal = LocalIndication
                return LibraryLambdaCalls.defaultIndication()
            }

            8 -> {
                return null
            }

            9 -> {
                // A fixed size of 48 dp.
                return Dp(48f)
            }

            10 -> {
                return null
            }

            11 -> {
                // Kinds 11 and 13 have no default value and throw, naming the composition local
                // that was not provided.
                throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            }

            12 -> {
                return null
            }

            13 -> {
                throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            }

            14 -> {
                return null
            }

            15 -> {
                return mutableStateOf<ResolveMode?>(ResolveMode.Resolve)
            }

            // Each of these kinds gets its own new state that starts at false.
            16, 18, 19, 20, 21, 22, 23, 24, 25, 26 -> {
                return mutableStateOf<Boolean?>(false)
            }

            17 -> {
                // Kills the app's own process.
                android.os.Process.killProcess(android.os.Process.myPid())
                return Unit
            }

            27 -> {
                return false
            }

            28 -> {
                return LibraryLambdaCalls.defaultAlertDialogOverride()
            }

            else -> {
                // Every kind outside 0 to 28 lands here and gets a new UUID on each call.
                return UUID.randomUUID()
            }
        }
    }
}
