/*
 * Composable content block that opens a text context menu by passing a session, a data provider
 * and a callback to TextContextMenuCalls.openContextMenu. It first merges the caller's change
 * flags with the composer's own checks into a dirty word, then either makes the call or skips to
 * the group end.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextContextMenuLambda implements FiveArgFunction {
    public static final TextContextMenuLambda INSTANCE = new TextContextMenuLambda();

    public final void invoke(TextContextMenuSession scrollEvent, TextContextMenuDataProvider measurer, Function0 function0, Composer composer, int changed) {
        int dirty;
        // Each parameter has a flag slot, masked by 6, 48 and 384. The composer is asked only when
        // the caller left a slot empty, and records 4, 32 or 256 for changed and 2, 16 or 128 for
        // unchanged. Bits 8 and 64 choose changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(scrollEvent) : composer.changedInstance(scrollEvent)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(measurer) : composer.changedInstance(measurer)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(function0) ? 256 : 128;
        }
        // With changed 0 and all three arguments unchanged, dirty is 2 | 16 | 128 = 146, and 146 &
        // 1171 is not 1170, so the body runs; the first argument is false only when bit 1024 is
        // also set and force bit 1 is clear.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(129995601, dirty, -1, "androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.lambda$129995601.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:75)");
            }
            // dirty & 1022 passes the three parameter slots on and drops the force bit.
            TextContextMenuCalls.openContextMenu(scrollEvent, measurer, function0, composer, dirty & 1022);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object scrollEvent, Object measurer, Object function0, Object composer, Object changed) {
        invoke((TextContextMenuSession) scrollEvent, (TextContextMenuDataProvider) measurer, (Function0) function0, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
