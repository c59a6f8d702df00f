package app.ui

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

/**
 * The blocks of library ComposableSingletons lambdas that the project's copies of those holders wrap
 * (ComposableLambdaHolder: compose ui's Wrapper.android.kt lambda -1759434350; ComposableLambdaHolder2:
 * material3's SnackbarHost.kt lambda -1548712596). The libraries' own instances are unreachable (the
 * ComposableSingletons classes are synthetic to Kotlin and the getters' JVM names hold a '-'), so
 * these are the same bodies.
 */
object LibrarySingletonLambdas {
    /** Wrapper.android.kt's lambda -1759434350: an empty composable. */
    @JvmField
    val emptyContent: @Composable () -> Unit = {}

    /** SnackbarHost's default snackbar slot (lambda -1548712596): Snackbar(data) with its defaults. */
    @JvmField
    val defaultSnackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
}
