package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restartable call of one of four composables. Each constructor sets kind and fills the generic
 * slots with different types, and invoke's casts rely on that pairing.
 */
public final class ComposableWrapper implements x11 {
    public final int kind;
    public final t11 third;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final int flags;
    public final int changed;

    /**
     * Kind 3: first holds the string, second the update info, third to fifth the three functions.
     */
    public ComposableWrapper(String str, UpdateInfo updateInfo, t11 function0, t11 function02, t11 function03, boolean z, int i, int i2) {
        this.kind = 3;
        this.first = str;
        this.second = updateInfo;
        this.third = function0;
        this.fourth = function02;
        this.fifth = function03;
        this.enabled = z;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        cc3 unit = cc3.a;
        int i2 = this.flags;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                ToggleState v16 = (ToggleState) obj6;
                os1 m4 = (os1) obj5;
                zz interactionSource = (zz) obj4;
                ju1 focusRequester = (ju1) obj3;
                ((Integer) obj2).intValue();
                i00.TriStateCheckbox(v16, this.third, m4, this.enabled, interactionSource, focusRequester, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changed);
                break;
            case 1:
                String title = (String) obj6;
                ContextMenuItemState state = (ContextMenuItemState) obj4;
                os1 modifier = (os1) obj5;
                ComposableFunction3 onClick = (ComposableFunction3) obj3;
                ((Integer) obj2).intValue();
                ContextMenuKt.ContextMenuItem(title, this.enabled, state, modifier, onClick, this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changed);
                break;
            case 2:
                os1 m3 = (os1) obj5;
                u61 colors = (u61) obj6;
                ju1 focusRequester2 = (ju1) obj3;
                x11 function2 = (x11) obj4;
                ((Integer) obj2).intValue();
                e71.IconButton(this.third, m3, this.enabled, colors, focusRequester2, function2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changed);
                break;
            default:
                String str = (String) obj6;
                UpdateInfo info = (UpdateInfo) obj5;
                t11 currentVersion = (t11) obj4;
                t11 latestVersion = (t11) obj3;
                ((Integer) obj2).intValue();
                UpdateDialogKt.UpdateDialog(str, info, this.third, currentVersion, latestVersion, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changed);
                break;
        }
        return unit;
    }

    /**
     * Kind 1: state goes into fourth and onClick into fifth, not in parameter order.
     */
    public ComposableWrapper(String str, boolean z, ContextMenuItemState contextMenuItemState, os1 modifier, ComposableFunction3 composableFunction3, t11 function0, int i, int i2) {
        this.kind = 1;
        this.first = str;
        this.enabled = z;
        this.fourth = contextMenuItemState;
        this.second = modifier;
        this.fifth = composableFunction3;
        this.third = function0;
        this.flags = i;
        this.changed = i2;
    }

    /**
     * Kind 2: colors go into first, function2 into fourth and focusRequester into fifth.
     */
    public ComposableWrapper(t11 function0, os1 modifier, boolean z, u61 buttonColors, ju1 focusRequester, x11 function2, int i, int i2) {
        this.kind = 2;
        this.third = function0;
        this.second = modifier;
        this.enabled = z;
        this.first = buttonColors;
        this.fifth = focusRequester;
        this.fourth = function2;
        this.flags = i;
        this.changed = i2;
    }

    /**
     * Kind 0: interactionSource goes into fourth and focusRequester into fifth.
     */
    public ComposableWrapper(ToggleState toggleState, t11 function0, os1 modifier, boolean z, zz interactionSource, ju1 focusRequester, int i, int i2) {
        this.kind = 0;
        this.first = toggleState;
        this.third = function0;
        this.second = modifier;
        this.enabled = z;
        this.fourth = interactionSource;
        this.fifth = focusRequester;
        this.flags = i;
        this.changed = i2;
    }
}
