/*
 * Routes one composable slot call to one of thirty screen functions chosen by index, passing the
 * captured MutableState together with the composer and the changed-flags int. One class serves
 * many screens, so each call site creates it with its own index and state. Indexes 0 to 28 map to
 * fixed targets, and any other value falls through to StateButtonKt.secondaryButton.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class LambdaAdapter implements Function2 {
    /**
     * Fixed at construction, so one instance always renders the same slot.
     */
    public final int index;
    /**
     * Handed unchanged to whichever target the index picks.
     */
    public final MutableState state;

    public LambdaAdapter(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        MutableState state = this.state;
        // The composer comes first and the packed flags second as an Integer; arguments of any
        // other type throw ClassCastException.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The switch has no fall-through, so exactly one target runs per call, and its return
        // value is passed back as it is.
        switch (i) {
            case 0:
                return StatePanelKt.titleText(state, composer, intValue);
            case 1:
                return StatePanelKt.bodyText(state, composer, intValue);
            case 2:
                return StatePanelKt.valueText(state, composer, intValue);
            case 3:
                return StatePanelKt.labelText(state, composer, intValue);
            case 4:
                return BaiduLoginScreenKt.dialogConfirmContent(state, composer, intValue);
            case 5:
                return CloudScreenKt.dismissButton(state, composer, intValue);
            case 6:
                return CloudScreenKt.renameTextField(state, composer, intValue);
            case 7:
                return StateLabelKt.label(state, composer, intValue);
            case 8:
                return StateTextKt.text(state, composer, intValue);
            case 9:
                return FeijipanCloudScreenKt.confirmButton(state, composer, intValue);
            case 10:
                return FeijipanCloudScreenKt.renameFieldText(state, composer, intValue);
            case 11:
                return LoginScreenKt.PasswordLabel(state, composer, intValue);
            case 12:
                return LoginScreenKt.ModeToggleButton(state, composer, intValue);
            case 13:
                return MainScreenKt.SettingsHeader(state, composer, intValue);
            case 14:
                return MainScreenKt.TopBarTitle(state, composer, intValue);
            case 15:
                return MainScreenKt.BottomNavSlot(state, composer, intValue);
            case 16:
                return MainScreenKt.DialogDismissButton(state, composer, intValue);
            case 17:
                return MainScreenKt.DialogTextButton(state, composer, intValue);
            case 18:
                return MainScreenKt.DialogConfirmButton(state, composer, intValue);
            case 19:
                return Pan123CloudScreenKt.renameTextField(state, composer, intValue);
            case 20:
                return Pan123CloudScreenKt.dismissAlertButton(state, composer, intValue);
            case 21:
                return SettingsScreenKt.alertConfirmButton(state, composer, intValue);
            case 22:
                return SettingsScreenKt.alertDismissButton(state, composer, intValue);
            case 23:
                return StateDialogKt.confirmButton(state, composer, intValue);
            case 24:
                return StateDialogKt.dismissButton(state, composer, intValue);
            case 25:
                return StateFieldKt.fieldText(state, composer, intValue);
            case 26:
                return StateFieldKt.fieldLabel(state, composer, intValue);
            case 27:
                return LoginScreenKt2.dialogConfirmButton(state, composer, intValue);
            case 28:
                return StateButtonKt.primaryButton(state, composer, intValue);
            // Reached by any index below 0 or above 28.
            default:
                return StateButtonKt.secondaryButton(state, composer, intValue);
        }
    }
}
