@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.activity.ImmLeaksCleaner
import androidx.compose.foundation.DefaultDebugIndication
import androidx.compose.material3.DefaultBasicAlertDialogOverride
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Forwarders to the library internals that SwitchSupplier's R8-merged library kinds read
 * (build/NAMES.md). Only the compiler is quieted: a private member still fails at run time.
 */
internal object LibraryLambdaCalls {
    /** FrameworkSQLiteDatabase's lazily looked-up SQLiteDatabase.getThreadSession (kind 4). */
    fun threadSessionMethod(): Method? = FrameworkSQLiteDatabase.getThreadSessionMethod

    /** ImmLeaksCleaner's cleaner over InputMethodManager's mH / mServedView / mNextServedView. */
    fun immCleaner(hField: Field, servedViewField: Field, nextServedViewField: Field): Any =
        ImmLeaksCleaner.ValidCleaner(hField, servedViewField, nextServedViewField)

    /** ImmLeaksCleaner's cleaner when the fields are missing. */
    fun immCleanerFailed(): Any = ImmLeaksCleaner.FailedInitialization

    /** LocalIndication's default. */
    fun defaultIndication(): Any = DefaultDebugIndication

    /** LocalBasicAlertDialogOverride's default (kind 28). */
    fun defaultAlertDialogOverride(): Any = DefaultBasicAlertDialogOverride
}

/**
 * material3's IconButton without a shape (hidden in the library now; ComposableWrapper kind 2 is its
 * restart lambda): the current IconButton with the standard shape, as the hidden one passes.
 */
@androidx.compose.runtime.Composable
fun iconButton(
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    enabled: Boolean,
    colors: androidx.compose.material3.IconButtonColors,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    content: @androidx.compose.runtime.Composable () -> Unit,
) {
    androidx.compose.material3.IconButton(
        onClick, modifier, enabled, colors, interactionSource,
        androidx.compose.material3.IconButtonDefaults.standardShape, content,
    )
}
