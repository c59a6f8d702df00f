/*
 * Captures every argument of LoginComponents.LoginCardScaffold_hYmLsZ8 so a recompose scope can
 * call it again with identical inputs. invoke ignores its own flags argument and rebuilds the
 * change mask from the stored one. It keeps the stored defaults mask unchanged, so parameters that
 * used defaults the first time use them again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LoginCardScaffold: replays it with its arguments, the caller's flags and the force bit. */
public final class CardScaffoldScopeUpdate implements Function2 {
    private final String title;
    private final String body;
    private final String caption;
    private final long accentColor;
    private final String helperText;
    private final Function0 onNavigationClick;
    private final ComposableFunction3 content;
    private final int changed;
    private final int defaults;

    public CardScaffoldScopeUpdate(String title, String body, String caption, long accentColor, String helperText, Function0 onNavigationClick, ComposableFunction3 content, int changed, int defaults) {
        this.title = title;
        this.body = body;
        this.caption = caption;
        this.accentColor = accentColor;
        this.helperText = helperText;
        this.onNavigationClick = onNavigationClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The incoming flags are not read; only the mask captured at the first call, with bit 0
        // added, is passed through updateChangedFlags.
        LoginComponents.LoginCardScaffold_hYmLsZ8(this.title, this.body, this.caption, this.accentColor, this.helperText, this.onNavigationClick, this.content,
                (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // The scaffold call produces no value, so Unit.INSTANCE serves as the Function2 result.
        return Unit.INSTANCE;
    }
}
