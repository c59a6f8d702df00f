@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import android.view.View
import androidx.collection.MutableIntSet
import androidx.compose.ui.autofill.AndroidAutofillManager

/**
 * Forwarders for AutofillHelper (compose ui SemanticsOwner's copy, with AndroidAutofillManager.onSemanticsChanged
 * inlined into its listener loop): the manager's private view and currentlyDisplayedIDs. Both compile to access$
 * accessors the library lacks (it has access$getView$p, not access$getView): NoSuchMethodError if run.
 */
fun autofillView(manager: AndroidAutofillManager): View = manager.view

fun autofillDisplayedIds(manager: AndroidAutofillManager): MutableIntSet = manager.currentlyDisplayedIDs
