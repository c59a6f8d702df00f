/*
 * A setting option holding one mutable boolean, which it writes into a preference visitor. Every
 * constructor argument goes unchanged to the shared base.
 */
package app.ui;

public final class BooleanSettingOption extends SettingOptionBase {
    public boolean enabled;

    @Override
    public final void applyTo(PreferenceVisitor preferenceVisitor) {
        // The flag is read once per call, so the visitor sees its value at that moment under the
        // enabled key.
        boolean z = this.enabled;
        PropertyDescriptor[] descriptors = SettingDescriptors.DESCRIPTORS;
        SettingKey settingKey = SettingKeys.enabled;
        PropertyDescriptor descriptor = SettingDescriptors.DESCRIPTORS[21];
        preferenceVisitor.putBoolean(settingKey, z);
    }

    public BooleanSettingOption(ju interactionSource, SettingMeta settingMeta, boolean z, boolean z2, String str, SettingIcon settingIcon, Function0 function0) {
        super(interactionSource, settingMeta, z, z2, str, settingIcon, function0);
    }
}
