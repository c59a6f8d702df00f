/*
 * Routes a three-argument composable call to one of thirty static composable functions, chosen by
 * the kind fixed at construction. invoke casts the scope to the type that function takes, passes
 * the composer through, unboxes the change flags and returns whatever the target returns. Because
 * kind is final, an instance always forwards to the same target.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class ComposeDispatcher2 implements ComposableFunction3 {
    /**
     * Selector for the switch in invoke. Values 0 through 28 each name one target, and every other
     * value, including negatives, falls to the default branch.
     */
    public final int kind;

    public ComposeDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Kinds are grouped by owning class: 0 CloudDriveComposables, 1–7 ScreenComposables, 8–9
        // DialogComposables, 10–14 ListComposables, 15–16 ButtonComposables, 17–25
        // ToolbarComposables, 26 SheetComposables, 27–28 PreviewComposables, and everything else
        // FooterComposables.
        switch (kind) {
            // The third argument is cast to Integer, not Number, so a boxed value of another
            // numeric type throws ClassCastException before any target runs.
            case 0: return CloudDriveComposables.getCancelText((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1: return ScreenComposables.composeTitle((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 2: return ScreenComposables.composeSubtitle((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 3: return ScreenComposables.composeHint((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 4: return ScreenComposables.composeIcon((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 5: return ScreenComposables.composeAction((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 6: return ScreenComposables.composeLabel((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 7: return ScreenComposables.composeBody((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 8: return DialogComposables.composeConfirm((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 9: return DialogComposables.composeDismiss((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 10: return ListComposables.composeHeader((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 11: return ListComposables.composeRow((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 12: return ListComposables.composeFooter((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 13: return ListComposables.composeDivider((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 14: return ListComposables.composeEmpty((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 15: return ButtonComposables.composePrimary((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 16: return ButtonComposables.composeSecondary((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 17: return ToolbarComposables.composeMenu((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 18: return ToolbarComposables.composeSearch((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 19: return ToolbarComposables.composeTab((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            // Unlike every other case, kind 20 treats the scope as a LazyItemScopeRef. An instance
            // with this kind must be invoked with a lazy item scope, and a ColumnScopeRef here
            // throws ClassCastException.
            case 20: return ToolbarComposables.composeBadge((LazyItemScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 21: return ToolbarComposables.composeSwitch((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 22: return ToolbarComposables.composeChip((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 23: return ToolbarComposables.composeSlider((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 24: return ToolbarComposables.composeCheck((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 25: return ToolbarComposables.composeRadio((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 26: return SheetComposables.composeSheet((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 27: return PreviewComposables.composePreviewA((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            case 28: return PreviewComposables.composePreviewB((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
            // Reached for kind 29 and for any value outside 0–28; for example, kind 30 and kind -1
            // both call this footer function.
            default: return FooterComposables.composeFooterB((ColumnScopeRef) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
