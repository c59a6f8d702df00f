package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of FilePagerKt's page bars: recomposes the same call with the saved arguments
 * (kinds 0 and 1 FilePageBar, 2 and 3 FilePageBarOverlay: the early exit's scope and the normal one).
 */
public final class PagerUpdateBlock implements Function2<Composer, Integer, Unit> {
    public final FilePager filePager;
    public final Modifier modifier;
    public final String str;
    public final int changed;
    public final int defaults;
    public final int kind;

    public PagerUpdateBlock(FilePager filePager, Modifier modifier, String str, int changed, int defaults, int kind) {
        this.filePager = filePager;
        this.modifier = modifier;
        this.str = str;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind < 2) {
            FilePagerKt.FilePageBar(filePager, modifier, str, composer, flags, defaults);
        } else {
            FilePagerKt.FilePageBarOverlay(filePager, modifier, str, composer, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}
