/*
 * One Function2 class serves five icon composables. The branch value, fixed at construction, picks
 * which screen's icon function receives the stored ImageVector, the Composer and the unboxed
 * changed flags. Whatever the chosen function returns is returned directly.
 */
package app.ui;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {
    public final int branch;
    public final ImageVector arguments;

    /**
     * The constructor takes the vector first and the branch second, the reverse of the field
     * order.
     */
    public SwitchContent(ImageVector composeArgs, int i) {
        this.branch = i;
        this.arguments = composeArgs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Composer composer;
        Composer composer2;
        Composer composer3;
        Composer composer4;
        Composer composer5;
        // Values 0 to 3 each pick a case; for example, 2 calls MineScreenKt.mineActionIcon. Every
        // other value, including negatives, goes to SettingsScreenKt.settingsItemIcon.
        switch (this.branch) {
            case 0:
                Composer composer6 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                ImageVector composeArgs = this.arguments;
                composer = composer6;
                return EmergencyContactScreenKt.EmergencyContactIcon(composeArgs, composer, intValue);
            case 1:
                composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return LoginComponents.trailingIcon(this.arguments, composer2, intValue);
            case 2:
                composer3 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return MineScreenKt.mineActionIcon(this.arguments, composer3, intValue);
            case 3:
                composer4 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return MineScreenKt.contactRowIcon(this.arguments, composer4, intValue);
            default:
                composer5 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return SettingsScreenKt.settingsItemIcon(this.arguments, composer5, intValue);
        }
    }
}
