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
