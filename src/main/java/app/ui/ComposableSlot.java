/*
 * Two-argument composable lambda that renders either a list item row or a login top bar, depending
 * on which constructor built it. The content field is shared by both forms and is cast back to
 * ListItemModel or Function0 according to variant.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class ComposableSlot implements Function2 {
    public final int variant;
    public final long value;
    public final String label;
    public final Object content;

    /**
     * Argument order differs from the other constructor so the overloads can be told apart; this
     * one sets variant 1, the top-bar form.
     */
    public ComposableSlot(long value, String label, Function0 content) {
        this.variant = 1;
        this.value = value;
        this.label = label;
        this.content = content;
    }

    public ComposableSlot(ListItemModel content, String label, long value) {
        this.variant = 0;
        this.content = content;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object content = this.content;
        switch (this.variant) {
            case 0: {
                ListItemModel model = (ListItemModel) content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ListItemKt.itemRow(model, this.label, this.value, composer, intValue);
            }
            default: {
                Function0 onClick = (Function0) content;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                return LoginComponentsKt.topBar(this.value, this.label, onClick, composer2, intValue);
            }
        }
    }
}
