package app.ui;

/**
 * Placement callback that places placeable inside a width-by-height box using spec.placement.
 */
public final class ParagraphLayoutFunction implements Function1 {
    public final PlacementSpec spec;
    public final int width;
    public final int height;
    public final ComposerFactory scope;
    public final IntrinsicMeasurable measurable;
    public final Placeable placeable;

    public ParagraphLayoutFunction(Placeable placeable, IntrinsicMeasurable intrinsicMeasurable, ComposerFactory composerFactory, int i, int i2, PlacementSpec placementSpec) {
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
        // Layout direction is read from scope each time this runs, not captured at construction.
        BoxMeasurePolicy.place(placementScope, this.placeable, this.measurable, this.scope.getLayoutDirection(), this.width, this.height, this.spec.placement);
        return Unit.INSTANCE;
    }
}
