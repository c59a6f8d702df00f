/*
 * Replays an AnimatedVisibility call from arguments captured at construction, once Compose invokes
 * it with a composer. When kind is 0, invoke uses the row-scoped overload. Any other kind uses the
 * column-scoped overload. Both paths pass the same visibility, modifier, transitions, label,
 * content and defaults, and return Unit.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class AnimatedVisibilityLambda extends LambdaBase implements Function2 {
    public final int kind;
    /**
     * Receiver scope for AnimatedVisibility. invoke casts it to RowScope or ColumnScope according
     * to kind, so an object of the other scope type fails with ClassCastException.
     */
    public final Object target;
    public final boolean visible;
    public final Modifier modifier;
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final String label;
    public final ComposableFunction3 content;
    /**
     * Changed bits from the original call. invoke sets their lowest bit and runs them through
     * updateChangedFlags before passing them on.
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded unchanged to AnimatedVisibility.
     */
    public final int defaults;

    public AnimatedVisibilityLambda(Object target, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, ComposableFunction3 content, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.visible = visible;
        this.modifier = modifier;
        this.enter = enter;
        this.exit = exit;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                RowScope scope = (RowScope) target;
                // The flags are built from the captured changed value, not from changedArg.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int defaults = this.defaults;
                AnimatedVisibilityKt.AnimatedVisibility(scope, this.visible, this.modifier, this.enter, this.exit, this.label, this.content, composer, updateChangedFlags, defaults);
                return unit;
            }
            // Every kind other than 0 lands here, so target must be a ColumnScope for those kinds.
            default: {
                Composer composer = (Composer) composerArg;
                ColumnScope itemContentSlot = (ColumnScope) target;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int defaults = this.defaults;
                AnimatedVisibilityKt.AnimatedVisibility(itemContentSlot, this.visible, this.modifier, this.enter, this.exit, this.label, this.content, composer, updateChangedFlags, defaults);
                return unit;
            }
        }
    }
}
