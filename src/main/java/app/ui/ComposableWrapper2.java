/*
 * Restart lambda that re-invokes one of three composables chosen by tag. Tag 0 calls
 * ContextMenuArea with no SelectionManager, tag 1 calls ProvideDefaultTextContextMenuDropdown, and
 * any other tag calls LaunchedEffect; each passes wrapped through as its argument.
 */
package app.ui;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final int tag;
    public final Function2 wrapped;
    public final int changedFlags;

    public ComposableWrapper2(int changedFlags, int tag, Function2 function2) {
        this.tag = tag;
        this.wrapped = function2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch sets bit 0 on the captured changedFlags and passes the result through
        // updateChangedFlags before calling the composable. The Integer handed in by the composer
        // is read but its value is not used.
        int i = this.tag;
        Unit unit = Unit.INSTANCE;
        int flags = this.changedFlags;
        Function2 function2 = this.wrapped;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0:
                integer.intValue();
                ContextMenu_androidKt.ContextMenuArea((SelectionManager) null, function2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                integer.intValue();
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(function2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                integer.intValue();
                EffectsKt.LaunchedEffect(function2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
