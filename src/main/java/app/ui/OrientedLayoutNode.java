package app.ui;

public final class OrientedLayoutNode extends BaseNode implements MeasuringNode {
    public LayoutOrientation orientation;
    public Function2 measurePolicy;

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposeException.minIntrinsicWidth(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public MeasureResult measure(final MeasureScope measureScope, Measurable measurable, long j) {
        // Only the cross axis keeps the incoming minimum: Vertical keeps min width, Horizontal
        // keeps min height, and the main-axis minimum drops to 0. Any other orientation drops
        // both.
        int minContentWidth = this.orientation == LayoutOrientation.Vertical ? ConstraintValues.getMinWidth(j) : 0;
        int minContentHeight = this.orientation == LayoutOrientation.Horizontal ? ConstraintValues.getMinHeight(j) : 0;
        int paddedMaxWidth = ConstraintValues.getMaxWidth(j);
        final Placeable placeable = measurable.measure(ConstraintsKt.Constraints(minContentWidth, paddedMaxWidth, minContentHeight, ConstraintValues.getMaxHeight(j)));
        // The node's own size is pulled back into the incoming bounds. With minHeight 100 and a
        // child 60 tall, the node reports 100, and OrientedPlacement receives both sizes.
        final int width = RangeUtil.coerceIn(placeable.width, ConstraintValues.getMinWidth(j), ConstraintValues.getMaxWidth(j));
        final int height = RangeUtil.coerceIn(placeable.height, ConstraintValues.getMinHeight(j), ConstraintValues.getMaxHeight(j));
        return measureScope.layout(width, height, EmptyValues.INSTANCE, new OrientedPlacement(this, width, placeable, height, measureScope));
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposeException.minIntrinsicHeight(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposeException.maxIntrinsicWidth(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposeException.maxIntrinsicHeight(this, intrinsicMeasureScope, measurable, i);
    }
}
