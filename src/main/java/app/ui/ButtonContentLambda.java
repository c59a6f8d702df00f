package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Kind 4: the Feijipan save sheet's button label for the folder [name], a spinner while saving (FeijipanSaveSheetKt.renderSaveButtonContent). */
public final class ButtonContentLambda implements Function3 {
    private final int kind;
    private final String name;
    private final boolean saving;

    public ButtonContentLambda(int kind, String name, boolean saving) {
        this.kind = kind;
        this.name = name;
        this.saving = saving;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return FeijipanSaveSheetKt.renderSaveButtonContent$lambda$0$0(saving, name, (RowScope) scope, (Composer) composer, (Integer) changed);
    }
}
