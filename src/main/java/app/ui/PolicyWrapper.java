/*
 * Layout measure policy whose behaviour is chosen by an int variant fixed at construction. Every
 * intrinsic size query defers to shared defaults, with this policy as the measurer. measure either
 * hands off to the wrapped delegate or takes the full maximum size allowed by the incoming
 * constraints.
 */
package app.ui;

import java.util.List;

public final class PolicyWrapper implements MeasurePolicy2 {
    /**
     * For 0 or 1, target must be a MeasureDelegate or measure fails with a cast error; for any
     * other value, measure never reads target.
     */
    public final int variant;
    public final Object target;

    public PolicyWrapper(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return IntrinsicDefaults.minIntrinsicWidth(this, scope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        return IntrinsicDefaults.minIntrinsicHeight(this, scope, list, i);
    }

    // Variants 0 and 1 hand measuring to the wrapped delegate; any other lays out at the given size.
    @Override
    public final LayoutResult measure(MeasureContext measureScope, List list, long j) {
        switch (this.variant) {
            case 0:
                return ((MeasureDelegate) this.target).measure(measureScope, ListAdapters.adapt(list), j);
            case 1:
                return ((MeasureDelegate) this.target).measure(measureScope, ListAdapters.adapt(list), j);
            default: {
                // The largest allowed width and height are used whatever the children measure, no
                // alignment lines are reported, and PlacementLambda places the children.
                int width = ConstraintsCodec.maxWidth(j);
                int height = ConstraintsCodec.maxHeight(j);
                PlacementLambda placement = new PlacementLambda(17, list, this);
                return measureScope.layout(width, height, EmptyCollections.emptyMap, placement);
            }
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return IntrinsicDefaults.maxIntrinsicWidth(this, scope, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        return IntrinsicDefaults.maxIntrinsicHeight(this, scope, list, i);
    }
}
