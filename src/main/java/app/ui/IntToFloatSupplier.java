/*
 * Reads a lazy list's scroll position on demand and returns it boxed as a float: index 0 yields
 * the first visible item's index, and any other index yields that item's scroll offset.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

public final class IntToFloatSupplier implements Function0 {
    public final LazyListState owner;
    public final int index;

    public IntToFloatSupplier(LazyListState holder, int i) {
        this.index = i;
        this.owner = holder;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        LazyListState holder = this.owner;
        switch (i) {
            case 0:
                return (float) holder.getFirstVisibleItemIndex();
            default:
                return (float) holder.getFirstVisibleItemScrollOffset();
        }
    }
}
