/*
 * Adapts the two slot composables to a two-argument callback. The first argument is taken as the
 * Composer and the second is ignored. Kind 0 selects PrimarySlot and every other kind selects
 * SecondarySlot, with the stored key passed as the final int argument on each call.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class ComposeDispatchLambda implements Function2 {
    public final int key;
    public final Function0 content;
    public final int kind;
    public final SlotState state;

    public ComposeDispatchLambda(SlotState state, Function0 content, int key, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.key = key;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        int kind = this.kind;
        var res = Unit.INSTANCE;
        Composer composer = (Composer) o;
        switch (kind) {
            case 0 -> {
                SlotComposables.PrimarySlot(state, this.content, composer, this.key);
                return res;
            }
            default -> {
                SlotComposables.SecondarySlot(this.state, this.content, composer, this.key);
                return res;
            }
        }
    }
}
