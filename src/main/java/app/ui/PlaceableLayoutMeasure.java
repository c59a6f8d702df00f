package app.ui;

/**
 * Places the measured children in one pass. The layout used depends on whether a label placeable
 * is held in isItemContainer.d.
 */
public final class PlaceableLayoutMeasure implements v11 {
    public final f42 backgroundPlaceable;
    public final float bias;
    public final f42 bottomPlaceable;
    public final f42 contentPlaceable;
    public final i13 dataItem;
    public final int defaultWidth;
    public final f42 endPlaceable;
    public final int endTop;
    public final f42 headerPlaceable;
    public final int horizontalPadding;
    public final cc2 isItemContainer;
    public final sq1 measureScope;
    public final f42 prefixPlaceable;
    public final f42 startPlaceable;
    public final f42 suffixPlaceable;
    public final int totalHeight;

    public PlaceableLayoutMeasure(cc2 isItemContainer, i13 dataItem, int defaultWidth, int horizontalPadding, sq1 measureScope, int totalHeight, int endTop, f42 contentPlaceable, f42 headerPlaceable, f42 startPlaceable, f42 endPlaceable, f42 prefixPlaceable, f42 suffixPlaceable, f42 backgroundPlaceable, f42 bottomPlaceable, float bias) {
        this.isItemContainer = isItemContainer;
        this.dataItem = dataItem;
        this.defaultWidth = defaultWidth;
        this.horizontalPadding = horizontalPadding;
        this.measureScope = measureScope;
        this.totalHeight = totalHeight;
        this.endTop = endTop;
        this.contentPlaceable = contentPlaceable;
        this.headerPlaceable = headerPlaceable;
        this.startPlaceable = startPlaceable;
        this.endPlaceable = endPlaceable;
        this.prefixPlaceable = prefixPlaceable;
        this.suffixPlaceable = suffixPlaceable;
        this.backgroundPlaceable = backgroundPlaceable;
        this.bottomPlaceable = bottomPlaceable;
        this.bias = bias;
    }

    @Override
    public final Object invoke(Object object) {
        e42 placementScope = (e42) object;
        cc2 labelRef = this.isItemContainer;
        Object label = labelRef.d;
        i13 policy = this.dataItem;
        sq1 scope = this.measureScope;
        // The names do not match how the values are used: totalHeight is the layout width and
        // endTop is the layout height.
        int width = this.totalHeight;
        int height = this.endTop;
        f42 content = this.contentPlaceable;
        f42 header = this.headerPlaceable;
        f42 start = this.startPlaceable;
        f42 end = this.endPlaceable;
        f42 prefix = this.prefixPlaceable;
        f42 suffix = this.suffixPlaceable;
        f42 background = this.backgroundPlaceable;
        f42 bottom = this.bottomPlaceable;
        if (label != null) {
            int padding = this.horizontalPadding;
            int labelTop;
            if (policy.a_2) {
                int labelHeight = ((f42) label).e;
                // Centres the label in defaultWidth. For example, defaultWidth 56 and label height
                // 20 give a top of 18.
                labelTop = Math.round((this.defaultWidth - labelHeight) / 2.0F * 1.0F);
            } else {
                labelTop = scope.O(policy.e) + padding;
            }
            f42 labelPlaceable = (f42) labelRef.d;
            int contentTop = labelPlaceable.e + padding;
            rf1 layoutDirection = scope.getLayoutDirection();
            v03 position = policy.b;
            e42.g(placementScope, background, 0, 0);
            // The bottom placeable's height is excluded, so start and end are centred above it and
            // the bottom sits at innerHeight. For example, height 80 and bottom 16 give 64.
            int innerHeight = height - (bottom != null ? bottom.e : 0);
            if (start != null) {
                e42.i(placementScope, start, 0, Math.round((innerHeight - start.e) / 2.0F * 1.0F));
            }
            float bias = this.bias;
            int labelY = w41.y(bias, labelTop, padding);
            rf1 ltr = rf1.Ltr;
            int startOffset;
            // The leading edge holds start in left-to-right layouts and end in right-to-left ones.
            // Its width is the label's base offset.
            if (layoutDirection == ltr) {
                if (start != null) {
                    startOffset = start.d;
                } else {
                    startOffset = 0;
                }
            } else if (end != null) {
                startOffset = end.d;
            } else {
                startOffset = 0;
            }
            // Any position other than u03 is reported through u.f and returns null. At that point
            // background and start are already placed, and nothing else is.
            if (!(position instanceof u03)) {
                u.f(position, "Unknown position: ");
                return null;
            }
            int labelWidth = labelPlaceable.d;
            // The factor is 0 for left-to-right and 2 for right-to-left. Example: width 300, start
            // 40, end 40, label 100 give 60 of half free space. LTR gives 0 + 40 = 40, and RTL
            // gives 120 + 40 = 160.
            int labelStartX = Math.round((1.0F + (layoutDirection == ltr ? -1.0F : -1.0F * -1.0F))
                    * ((width - (start != null ? start.d : 0) - (end != null ? end.d : 0) - labelWidth) / 2.0F)) + startOffset;
            i03.f(position);
            int labelWidthAgain = labelPlaceable.d;
            // Both x values passed to w41.y come from the same expression as labelStartX.
            e42.g(placementScope, labelPlaceable,
                    w41.y(bias, labelStartX,
                    Math.round((1.0F + (layoutDirection != ltr ? -1.0F * -1.0F : -1.0F))
                    * ((width - (start != null ? start.d : 0) - (end != null ? end.d : 0) - labelWidthAgain) / 2.0F)) + startOffset), labelY);
            if (prefix != null) {
                e42.i(placementScope, prefix, start != null ? start.d : 0, contentTop);
            }
            // Content, and the header on top of it, begin after the start and prefix widths.
            int contentX = (start != null ? start.d : 0) + (prefix != null ? prefix.d : 0);
            e42.i(placementScope, content, contentX, contentTop);
            if (header != null) {
                e42.i(placementScope, header, contentX, contentTop);
            }
            if (suffix != null) {
                // The suffix is right-aligned against the end placeable, or against the edge when
                // end is null.
                e42.i(placementScope, suffix, width - (end != null ? end.d : 0) - suffix.d, contentTop);
            }
            if (end != null) {
                e42.i(placementScope, end, width - end.d, Math.round((innerHeight - end.e) / 2.0F * 1.0F));
            }
            if (bottom != null) {
                e42.i(placementScope, bottom, 0, innerHeight);
            }
        } else {
            // Without a label, every vertical position except start, end and bottom comes from
            // i13.i, using innerHeight and topPadding.
            float density = scope.b();
            e42.h(placementScope, background, 0L);
            int innerHeight = height - (bottom != null ? bottom.e : 0);
            // policy.d.b() is scaled by density before rounding through iq1.X.
            int topPadding = iq1.X(policy.d.b() * density);
            if (start != null) {
                e42.i(placementScope, start, 0, Math.round((innerHeight - start.e) / 2.0F * 1.0F));
            }
            if (prefix != null) {
                e42.i(placementScope, prefix, start != null ? start.d : 0, i13.i(policy, innerHeight, topPadding, prefix));
            }
            int contentX = (start != null ? start.d : 0) + (prefix != null ? prefix.d : 0);
            e42.i(placementScope, content, contentX, i13.i(policy, innerHeight, topPadding, content));
            if (header != null) {
                e42.i(placementScope, header, contentX, i13.i(policy, innerHeight, topPadding, header));
            }
            if (suffix != null) {
                e42.i(placementScope, suffix, width - (end != null ? end.d : 0) - suffix.d, i13.i(policy, innerHeight, topPadding, suffix));
            }
            if (end != null) {
                e42.i(placementScope, end, width - end.d, Math.round((innerHeight - end.e) / 2.0F * 1.0F));
            }
            if (bottom != null) {
                e42.i(placementScope, bottom, 0, innerHeight);
            }
        }
        return cc3.a;
    }
}
