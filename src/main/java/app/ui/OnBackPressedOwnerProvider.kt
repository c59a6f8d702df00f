/*
 * Resolves the back-press dispatcher owner for the calling composable by trying three sources in
 * order. It first checks an explicitly provided composition local, then an owner tag on the
 * current view or any of its ancestors, then the context wrapper chain. The first non-null match
 * is returned, and null comes back only when all three searches fail.
 */
package app.ui

import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import com.draronex.app.R

object OnBackPressedOwnerProvider {
    val LocalOnBackPressedOwner = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

    val current: OnBackPressedDispatcherOwner?
        @Composable
        get() {
            val explicit = LocalOnBackPressedOwner.current
            if (explicit != null) return explicit
            var view: View? = LocalView.current
            while (view != null) {
                val owner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
                if (owner != null) return owner
                // Disjoint parents are followed too, and the walk stops once no View parent
                // remains.
                view = view.getParentOrViewTreeDisjointParent() as? View
            }
            var context = LocalContext.current
            while (context is ContextWrapper) {
                if (context is OnBackPressedDispatcherOwner) return context
                context = context.baseContext
            }
            return null
        }
}
