/*
 * Keeps a contact row's arguments so Compose can rerun the row when its scope restarts; invoke
 * passes the saved values and the new composer to MineScreenKt.recomposeContactRow and returns
 * Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a 「我的」 contact row (kind 2). */
public final class ContactRowUpdater implements Function2 {
    private final ImageVector icon;
    private final String title;
    private final String subtitle;
    private final String actionText;
    private final Function0 onClick;
    private final int changed;

    public ContactRowUpdater(ImageVector icon, String title, String subtitle, String actionText, Function0 onClick, int changed, int kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags Compose passes are ignored; the change bits saved at construction go through
        // as they were.
        MineScreenKt.recomposeContactRow(this.icon, this.title, this.subtitle, this.actionText, this.onClick, (Composer) composer, this.changed);
        return Unit.INSTANCE;
    }
}
