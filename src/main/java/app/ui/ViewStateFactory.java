/*
 * Function from a SheetValue to a new SheetState, with the stored flags and callbacks filling
 * every other constructor argument. Each call builds a separate state object.
 */
package app.ui;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewStateFactory implements Function1 {
    public final boolean $enabled;
    public final Function0 $onDismissRequest;
    public final Function0 $onExpandedChange;
    public final Function1 $onHeightChange;
    public final boolean $animated;

    public ViewStateFactory(boolean enabled, Function0 onDismissRequest, Function0 onExpandedChange, Function1 onHeightChange, boolean animated) {
        this.$enabled = enabled;
        this.$onDismissRequest = onDismissRequest;
        this.$onExpandedChange = onExpandedChange;
        this.$onHeightChange = onHeightChange;
        this.$animated = animated;
    }

    @Override
    public final Object invoke(Object obj) {
        SheetValue sheetValue = (SheetValue) obj;
        // The incoming SheetValue goes in the fourth position, between the two Function0 values
        // and the Function1; the field names do not describe those slots.
        return new SheetState(this.$enabled, this.$onDismissRequest, this.$onExpandedChange, sheetValue, this.$onHeightChange, this.$animated);
    }
}
