/*
 * Places a single placeable inside a box of fixed width and height. The stored alignment and
 * placeBox do the positioning when the function is called with a PlacementScope.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxPlacement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * All inputs are captured when the object is built. The layout direction is read from scope each
 * time invoke runs.
 */
public final class ParagraphLayoutFunction implements Function1 {
    public final Alignment spec;
    public final int width;
    public final int height;
    public final ComposerFactory scope;
    public final IntrinsicMeasurable measurable;
    public final Placeable placeable;

    public ParagraphLayoutFunction(Placeable placeable, IntrinsicMeasurable intrinsicMeasurable, ComposerFactory composerFactory, int i, int i2, Alignment placementSpec) {
        this.placeable = placeable;
        this.measurable = intrinsicMeasurable;
        this.scope = composerFactory;
        this.width = i;
        this.height = i2;
        this.spec = placementSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        // The intrinsic measurable is cast to Measurable, so invoke throws ClassCastException if
        // it is not one.
        BoxPlacement.placeInBox(placementScope, this.placeable, (Measurable) this.measurable, this.scope.getLayoutDirection(), this.width, this.height, this.spec);
        return Unit.INSTANCE;
    }
}
