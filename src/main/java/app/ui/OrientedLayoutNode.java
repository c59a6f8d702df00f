/*
 * Measures a single child so that it may shrink along the node's orientation but must meet the
 * incoming minimum across it. The node then sizes itself to the child, clamped into the incoming
 * constraints. Placement is handed to an OrientedPlacement built with the final size and the
 * measured child. All four intrinsic measurements are delegated to static helpers with this node
 * passed in.
 */
package app.ui;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class OrientedLayoutNode extends MeasuredNode {
    public Direction orientation;
    public Function2 measurePolicy;

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        return ComposeException.minIntrinsicWidth(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public MeasureResult measure(final MeasureScope measureScope, Measurable measurable, long j) {
        // The child keeps the incoming minimum width only for a vertical orientation, and the
        // incoming minimum height only for a horizontal one. The other minimum drops to 0, while
        // both maximums stay as given.
        int minContentWidth = this.orientation == Direction.Vertical ? ConstraintValues.getMinWidth(j) : 0;
        int minContentHeight = this.orientation == Direction.Horizontal ? ConstraintValues.getMinHeight(j) : 0;
        int paddedMaxWidth = ConstraintValues.getMaxWidth(j);
        final Placeable placeable = MeasuredNodeKt.measureWith(measurable, ConstraintsKt.Constraints(minContentWidth, paddedMaxWidth, minContentHeight, ConstraintValues.getMaxHeight(j)));
        // Example: vertical, with width 100..300 and height 50..200 incoming. The child is
        // measured with width 100..300 and height 0..200, and a 150 by 30 child gives a 150 by 50
        // layout.
        final int width = RangesKt.coerceIn(placeable.getWidth(), ConstraintValues.getMinWidth(j), ConstraintValues.getMaxWidth(j));
        final int height = RangesKt.coerceIn(placeable.getHeight(), ConstraintValues.getMinHeight(j), ConstraintValues.getMaxHeight(j));
        return measureScope.layout(width, height, MapsKt.emptyMap(), new OrientedPlacement(this, width, placeable, height, measureScope));
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        return ComposeException.minIntrinsicHeight(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        return ComposeException.maxIntrinsicWidth(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        return ComposeException.maxIntrinsicHeight(this, intrinsicMeasureScope, measurable, i);
    }
}
