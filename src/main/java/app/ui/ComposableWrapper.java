/*
 * One class stands in for four composable call sites, selected by kind, which each constructor
 * fixes. Kind 0 is a tri-state checkbox, 1 a context menu item, 2 an icon button and 3 an update
 * dialog. The generic fields first to fifth hold different types for each kind, and invoke casts
 * them back in the order that the matching constructor stored them. Each branch ORs 1 into the
 * captured flags and passes the result through updateChangedFlags before calling the target
 * composable with the supplied Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableWrapper implements x11 {
    /**
     * Selects the branch in invoke. The constructors only set 0 to 3.
     */
    public final int kind;
    public final Function0 third;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    /**
     * Changed flags captured at construction. invoke passes them on with the low bit set.
     */
    public final int flags;
    /**
     * Second flag word, forwarded as the last argument in every branch except the icon button.
     */
    public final int changed;

    /**
     * Kind 3 stores the title in first, the UpdateInfo in second, and the three callbacks in
     * third, fourth and fifth.
     */
    public ComposableWrapper(String str, UpdateInfo updateInfo, Function0 function0, Function0 function02, Function0 function03, boolean z, int i, int i2) {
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
        Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.second;
        Object obj6 = this.first;
        // The default branch handles kind 3, so any kind outside 0 to 2 would also be treated as
        // an update dialog.
        switch (i) {
            case 0:
                ToggleableState v16 = (ToggleableState) obj6;
                Modifier m4 = (Modifier) obj5;
                CheckboxColors interactionSource = (CheckboxColors) obj4;
                MutableInteractionSource focusRequester = (MutableInteractionSource) obj3;
                ((Integer) obj2).intValue();
                CheckboxKt.TriStateCheckbox(v16, this.third, m4, this.enabled, interactionSource, focusRequester, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changed);
                break;
            case 1:
                String title = (String) obj6;
                ContextMenuColors state = (ContextMenuColors) obj4;
                Modifier modifier = (Modifier) obj5;
                ComposableFunction3 onClick = (ComposableFunction3) obj3;
                ((Integer) obj2).intValue();
                ContextMenuUiKt.ContextMenuItem(title, this.enabled, state, modifier, onClick, this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changed);
                break;
            case 2:
                Modifier m3 = (Modifier) obj5;
                IconButtonColors colors = (IconButtonColors) obj6;
                MutableInteractionSource focusRequester2 = (MutableInteractionSource) obj3;
                x11 function2 = (x11) obj4;
                ((Integer) obj2).intValue();
                // The icon button call takes no second flag word, so changed is not used on this
                // path.
                LibraryLambdaCallsKt.iconButton(this.third, m3, this.enabled, colors, focusRequester2, function2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            default:
                String str = (String) obj6;
                UpdateInfo info = (UpdateInfo) obj5;
                Function0 currentVersion = (Function0) obj4;
                Function0 latestVersion = (Function0) obj3;
                ((Integer) obj2).intValue();
                UpdateDialogKt.UpdateDialog(str, info, this.third, currentVersion, latestVersion, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changed);
                break;
        }
        return unit;
    }

    /**
     * Kind 1 stores the colors in fourth, the modifier in second and the composable lambda in
     * fifth. invoke reads them back from those same slots.
     */
    public ComposableWrapper(String str, boolean z, ContextMenuColors contextMenuItemState, Modifier modifier, ComposableFunction3 composableFunction3, Function0 function0, int i, int i2) {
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
     * Kind 2 puts the colors in first, the interaction source in fifth and the content in fourth,
     * which differs from the other kinds' slot layout.
     */
    public ComposableWrapper(Function0 function0, Modifier modifier, boolean z, IconButtonColors buttonColors, MutableInteractionSource focusRequester, x11 function2, int i, int i2) {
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
     * Kind 0 keeps the toggle state in first, the colors in fourth and the interaction source in
     * fifth.
     */
    public ComposableWrapper(ToggleableState toggleState, Function0 function0, Modifier modifier, boolean z, CheckboxColors interactionSource, MutableInteractionSource focusRequester, int i, int i2) {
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
