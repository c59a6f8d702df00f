package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on the bottom bar's tab [index] (kind 0): hands the index to the bar's listener. */
public final class ItemClickHandler implements Function0 {
    private final int index;
    private final Function1 onItemSelected;

    public ItemClickHandler(int index, int kind, Function1 onItemSelected) {
        this.index = index;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke() {
        this.onItemSelected.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
