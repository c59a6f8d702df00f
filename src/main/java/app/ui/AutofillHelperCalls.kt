@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import android.view.View
import androidx.collection.MutableIntSet
import androidx.compose.ui.autofill.AndroidAutofillManager

/**
 * Forwarders for AutofillHelper (compose ui SemanticsOwner's copy, with AndroidAutofillManager.onSemanticsChanged
 * inlined into its listener loop): the manager's private view and currentlyDisplayedIDs. Both are read from their
 * backing fields by reflection, as direct access compiles to access$ accessors the library lacks (it has
 * access$getView$p, not access$getView).
 */
fun autofillView(manager: AndroidAutofillManager): View =
    AndroidAutofillManager::class.java.getDeclaredField("view").apply { isAccessible = true }.get(manager) as View

fun autofillDisplayedIds(manager: AndroidAutofillManager): MutableIntSet =
    AndroidAutofillManager::class.java.getDeclaredField("currentlyDisplayedIDs")
        .apply { isAccessible = true }.get(manager) as MutableIntSet
