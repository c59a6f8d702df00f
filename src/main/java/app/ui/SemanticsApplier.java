/*
 * Semantics block for a text input. When clearable is set, it registers a clear-text action. It
 * always installs a set-text action that wraps the change callback, and it sets the text to the
 * stored value.
 */
package app.ui;

public final class SemanticsApplier implements Function1 {
    public final boolean $clearable;
    public final String $value;
    public final ChangeCallback $onValueChange;

    public SemanticsApplier(boolean clearable, String value, ChangeCallback onValueChange) {
        this.$clearable = clearable;
        this.$value = value;
        this.$onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj) {
        AutofillData autofillData = (AutofillData) obj;
        // When clearable is false, no clear action is registered, leaving only the set-text action
        // and the text.
        if (this.$clearable) {
            PropertyRef[] properties = SemanticsKeys.PROPERTIES;
            AutofillKey key = AutofillKeys.CLEAR_TEXT;
            PropertyRef property = SemanticsKeys.PROPERTIES[3];
            autofillData.set(key, new ClearAction(0));
        }
        ChangeAction action = new ChangeAction(this.$onValueChange, 14);
        PropertyRef[] properties = SemanticsKeys.PROPERTIES;
        // The set-text action is given a null label.
        autofillData.set(SemanticsActions.SET_TEXT, new LabeledAction(null, action));
        SemanticsKeys.setText(autofillData, this.$value);
        return Unit.INSTANCE;
    }
}
