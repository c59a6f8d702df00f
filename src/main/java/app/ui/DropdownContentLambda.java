/*
 * Draws the dropdown items for one context-menu item. The untyped three-argument invoke unpacks a
 * color long, a Composer and a change mask, then the typed method renders the item's leading icon
 * with that color unless Compose can skip it.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DropdownContentLambda implements ComposableFunction3 {
    final public TextContextMenuItem content;

    public DropdownContentLambda(TextContextMenuItem content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        invoke_ek8zF_U(ContextMenuDropdownKt.colorValue(o), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke_ek8zF_U(long it, Composer $composer, int $changed) {
        // Bits 1 and 2 describe the color argument. Unset bits are filled by asking the composer,
        // with 4 for changed and 2 for same.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(it) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1930700965, $changed, -1, "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:150)");
            }
            // Shifting left by 3 and masking with 112 moves the color's bits into the callee's
            // second argument slot.
            ContextMenuDropdownKt.DropdownItems(this.content.getLeadingIcon(), it, $composer, $changed << 3 & 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
