/*
 * Lets one Function3 class stand for two composable row bodies: the constructor captures an icon,
 * title, subtitle and kind, and invoke casts its three untyped arguments (scope, composer, changed
 * flags) and forwards the captured values to the body the kind picks.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;

/** Card content of an icon row (kind 0: an emergency-contact row, 1: a 「我的」 action row); the card's ColumnScope, the composer and the changed flags. */
public final class RowContentLambda implements Function3 {
    private final ImageVector icon;
    private final String title;
    private final String subtitle;
    private final int kind;

    public RowContentLambda(ImageVector icon, String title, String subtitle, int kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only kinds 0 and 1 draw anything; any other kind fails during composition with
        // IllegalStateException instead of leaving the card empty.
        switch (this.kind) {
            case 0:
                return EmergencyContactScreenKt.EmergencyContactRowBody(this.icon, this.title, this.subtitle, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return MineScreenKt.mineActionRowContent(this.icon, this.title, this.subtitle, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("no row content of kind " + this.kind);
        }
    }
}
