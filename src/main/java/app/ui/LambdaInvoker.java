/*
 * Routes a three-argument composable call to one of 30 render methods, chosen by the int fixed at
 * construction. invoke casts the first argument to the scope type the chosen target expects and
 * the second to Composer, and unboxes the third as the changed flags. It then returns whatever the
 * target returns. Selectors 0 through 28 each have their own case; any other value falls to the
 * default branch.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public class LambdaInvoker implements ComposableFunction3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A selector outside 0 to 28, such as 29 or -1, reaches the default and renders
        // ResolveScreenSingletons.renderDismiss instead of failing.
        switch (selector) {
            case 0:
                // The casts are checked only when invoke runs. A first argument of the wrong scope
                // type throws ClassCastException, and a null third argument throws
                // NullPointerException on intValue.
                return StringIds.renderTitle((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return StringIds.renderSubtitle((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 2:
                return StringIds.renderConfirm((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 3:
                return StringIds.renderDismiss((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 4:
                return StringIds.renderAction((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 5:
                return StringIds.renderHint((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 6:
                return ActionSingletons.renderPrimary((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 7:
                return ActionSingletons.renderSecondary((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 8:
                return ActionSingletons.renderConfirm((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 9:
                return ActionSingletons.renderDismiss((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 10:
                return PromptSingletons.renderLabel((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 11:
                return OptionSingletons.renderConfirm((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 12:
                return OptionSingletons.renderDismiss((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 13:
                // Selectors 13 and 28 expect a ContentScopeRef, 19 a BoxScopeRef and 27 an
                // ItemScopeRef; every other case expects a ColumnScopeRef.
                return TransitionSingletons.renderTransition((ContentScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 14:
                return TransitionSingletons.renderConfirm((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 15:
                return TransitionSingletons.renderDismiss((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 16:
                // Selectors 16 to 24 all target BrowserSingletons, in the order back, retry,
                // confirm, empty state, dismiss, delete, rename, share, cancel.
                return BrowserSingletons.renderBack((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 17:
                return BrowserSingletons.renderRetry((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 18:
                return BrowserSingletons.renderConfirm((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 19:
                return BrowserSingletons.renderEmptyState((BoxScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 20:
                return BrowserSingletons.renderDismiss((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 21:
                return BrowserSingletons.renderDelete((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 22:
                return BrowserSingletons.renderRename((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 23:
                return BrowserSingletons.renderShare((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 24:
                return BrowserSingletons.renderCancel((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 25:
                return NoticeSingletons.renderLabel((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 26:
                return ResolveScreenSingletons.renderConfirm((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 27:
                return ResolveScreenSingletons.renderItem((ItemScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            case 28:
                return ResolveScreenSingletons.renderTransition((ContentScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return ResolveScreenSingletons.renderDismiss((ColumnScopeRef) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }

    /**
     * No range check is made here; the value is only interpreted when invoke runs.
     */
    public LambdaInvoker(int param1) {
        this.selector = param1;
    }

    /**
     * Final, so a given instance always dispatches to the same target.
     */
    public final int selector;
}
