/*
 * Stores one row's image, title, subtitle, a Function0 and a change mask, and draws that row again
 * with the Composer passed to invoke. kind picks the target: 0 draws the emergency contact row, 1
 * the mine action row, and any other value the settings item. Every branch passes the same four
 * fields and the stored mask unchanged, with no low bit added.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    public final int kind;
    public final ImageVector $content;
    public final String $title;
    public final String $subtitle;
    public final Function0 $icon;
    public final int $$changed;

    public DelegatingComposable(ImageVector action, String title, String subtitle, Function0 icon, int changed, int i) {
        this.kind = i;
        this.$content = action;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$icon = icon;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) obj;
                EmergencyContactScreenKt.EmergencyContactRowRestart(this.$content, this.$title, this.$subtitle, this.$icon, $composer, this.$$changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) obj;
                MineScreenKt.recomposeMineActionRow(this.$content, this.$title, this.$subtitle, this.$icon, $composer, this.$$changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                SettingsScreenKt.SettingsItem(this.$content, this.$title, this.$subtitle, this.$icon, $composer, this.$$changed);
                return Unit.INSTANCE;
            }
        }
    }
}
