/*
 * Places the parts of a text-field layout after measuring: background, leading and trailing
 * pieces, prefix and suffix, the main content, an overlaid header, an optional label and a bottom
 * piece. invoke receives the placement scope and picks one of two paths depending on whether the
 * label reference holds a Placeable. With a label, its position is interpolated by bias between a
 * resting spot and the top padding, and the content sits below the label; without one, each text
 * piece's vertical position comes from the measure policy. All sizes are captured from the measure
 * pass, so this runs after measuring and must see the same placeables.
 */
package app.ui;

import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

public final class PlaceableLayoutMeasure implements v11 {
    public final Placeable backgroundPlaceable;
    public final float bias;
    public final Placeable bottomPlaceable;
    public final Placeable contentPlaceable;
    public final MeasurePolicy dataItem;
    public final int defaultWidth;
    public final Placeable endPlaceable;
    public final int endTop;
    public final Placeable headerPlaceable;
    public final int horizontalPadding;
    /**
     * Holds the label Placeable, or null when there is no label; the null check picks the
     * placement path.
     */
    public final Ref.ObjectRef isItemContainer;
    public final MeasureScope measureScope;
    public final Placeable prefixPlaceable;
    public final Placeable startPlaceable;
    public final Placeable suffixPlaceable;
    public final int totalHeight;

    public PlaceableLayoutMeasure(Ref.ObjectRef isItemContainer, MeasurePolicy dataItem, int defaultWidth, int horizontalPadding, MeasureScope measureScope, int totalHeight, int endTop, Placeable contentPlaceable, Placeable headerPlaceable, Placeable startPlaceable, Placeable endPlaceable, Placeable prefixPlaceable, Placeable suffixPlaceable, Placeable backgroundPlaceable, Placeable bottomPlaceable, float bias) {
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
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) object;
        Ref.ObjectRef labelRef = this.isItemContainer;
        Object label = labelRef.element;
        MeasurePolicy policy = this.dataItem;
        MeasureScope scope = this.measureScope;
        // totalHeight is read as the layout width and endTop as its height, while defaultWidth is
        // used below as the height a single-line label is centered in.
        int width = this.totalHeight;
        int height = this.endTop;
        Placeable content = this.contentPlaceable;
        Placeable header = this.headerPlaceable;
        Placeable start = this.startPlaceable;
        Placeable end = this.endPlaceable;
        Placeable prefix = this.prefixPlaceable;
        Placeable suffix = this.suffixPlaceable;
        Placeable background = this.backgroundPlaceable;
        Placeable bottom = this.bottomPlaceable;
        if (label != null) {
            int padding = this.horizontalPadding;
            int labelTop;
            // A single-line field centers the resting label vertically in defaultWidth: with
            // defaultWidth 56 and a label 20 high, it rests at 18.
            if (TextFieldPlacementCallsKt.fieldPolicySingleLine(policy)) {
                int labelHeight = ((Placeable) label).getHeight();
                labelTop = Math.round((this.defaultWidth - labelHeight) / 2.0F * 1.0F);
            } else {
                // Otherwise the resting spot is the policy's label half height converted to
                // pixels, plus the padding.
                labelTop = DensityCalls.mapToInt(scope, TextFieldPlacementCallsKt.fieldPolicyLabelHalfHeight(policy)) + padding;
            }
            Placeable labelPlaceable = (Placeable) labelRef.element;
            // Content and its neighbours start just below the label: label height plus padding.
            int contentTop = labelPlaceable.getHeight() + padding;
            LayoutDirection layoutDirection = scope.getLayoutDirection();
            TextFieldLabelPosition position = TextFieldPlacementCallsKt.fieldPolicyLabelPosition(policy);
            // place, unlike placeRelative, does not mirror x in right-to-left layouts, so the
            // background and label get x values that are already direction-aware.
            placementScope.place(background, 0, 0, 0f);
            // The bottom piece's height is removed so the start and end pieces are centered in the
            // space above it.
            int innerHeight = height - (bottom != null ? bottom.getHeight() : 0);
            if (start != null) {
                placementScope.placeRelative(start, 0, Math.round((innerHeight - start.getHeight()) / 2.0F * 1.0F), 0f);
            }
            float bias = this.bias;
            // bias 0 keeps the label at its resting top and bias 1 moves it up to the padding;
            // values between interpolate.
            int labelY = MathHelpersKt.lerp(labelTop, padding, bias);
            LayoutDirection ltr = LayoutDirection.Ltr;
            int startOffset;
            // The label's leading offset is the start width in left-to-right and the end width in
            // right-to-left, since those are the pieces on its left.
            if (layoutDirection == ltr) {
                if (start != null) {
                    startOffset = start.getWidth();
                } else {
                    startOffset = 0;
                }
            } else if (end != null) {
                startOffset = end.getWidth();
            } else {
                startOffset = 0;
            }
            // Only an Attached label position is placed; any other position goes to
            // fieldUnknownLabelPosition, and invoke returns null without placing anything after
            // the background and start piece.
            if (!(position instanceof TextFieldLabelPosition.Attached)) {
                TextFieldPlacementCallsKt.fieldUnknownLabelPosition(position, "Unknown position: ");
                return null;
            }
            int labelWidth = labelPlaceable.getWidth();
            // The factor is 0 in left-to-right and 2 in right-to-left, so x is startOffset or
            // startOffset plus the free width. With width 300, start and end 48 each and a label
            // 60 wide, the free width is 144: x is 48 left-to-right and 192 right-to-left.
            int labelStartX = Math.round((1.0F + (layoutDirection == ltr ? -1.0F : -1.0F * -1.0F))
                    * ((width - (start != null ? start.getWidth() : 0) - (end != null ? end.getWidth() : 0) - labelWidth) / 2.0F)) + startOffset;
            TextFieldImplKt.getExpandedAlignment(position);
            int labelWidthAgain = labelPlaceable.getWidth();
            // Both ends of this interpolation use the same formula, so the label's x does not
            // change with bias.
            placementScope.place(labelPlaceable,
                    MathHelpersKt.lerp(labelStartX,
                    Math.round((1.0F + (layoutDirection != ltr ? -1.0F * -1.0F : -1.0F))
                    * ((width - (start != null ? start.getWidth() : 0) - (end != null ? end.getWidth() : 0) - labelWidthAgain) / 2.0F)) + startOffset, bias), labelY, 0f);
            if (prefix != null) {
                // The prefix follows the start piece on the same row as the content.
                placementScope.placeRelative(prefix, start != null ? start.getWidth() : 0, contentTop, 0f);
            }
            int contentX = (start != null ? start.getWidth() : 0) + (prefix != null ? prefix.getWidth() : 0);
            // Content x is the start width plus the prefix width; the header is overlaid at that
            // same spot.
            placementScope.placeRelative(content, contentX, contentTop, 0f);
            if (header != null) {
                placementScope.placeRelative(header, contentX, contentTop, 0f);
            }
            if (suffix != null) {
                // The suffix is right-aligned against the end piece, or against the full width
                // when there is no end piece.
                placementScope.placeRelative(suffix, width - (end != null ? end.getWidth() : 0) - suffix.getWidth(), contentTop, 0f);
            }
            if (end != null) {
                // The end piece hugs the right edge and is centered vertically above the bottom
                // piece, like the start piece.
                placementScope.placeRelative(end, width - end.getWidth(), Math.round((innerHeight - end.getHeight()) / 2.0F * 1.0F), 0f);
            }
            if (bottom != null) {
                // The bottom piece starts exactly where the centering space ends, at innerHeight.
                placementScope.placeRelative(bottom, 0, innerHeight, 0f);
            }
        } else {
            float density = scope.getDensity();
            // Without a label the background is placed at offset zero through the lookahead-aware
            // helper rather than place.
            LookaheadPlacementCallsKt.placeAtOffset(placementScope, background, 0L);
            int innerHeight = height - (bottom != null ? bottom.getHeight() : 0);
            // The policy's top padding is in dp, so it is multiplied by density and rounded to
            // whole pixels.
            int topPadding = MathKt.roundToInt(TextFieldPlacementCallsKt.fieldPolicyTopPadding(policy) * density);
            if (start != null) {
                placementScope.placeRelative(start, 0, Math.round((innerHeight - start.getHeight()) / 2.0F * 1.0F), 0f);
            }
            if (prefix != null) {
                // Prefix, content, header and suffix each get their own y from the policy, given
                // the inner height, the top padding and that placeable.
                placementScope.placeRelative(prefix, start != null ? start.getWidth() : 0, TextFieldPlacementCallsKt.fieldPolicyVerticalPosition(policy, innerHeight, topPadding, prefix), 0f);
            }
            int contentX = (start != null ? start.getWidth() : 0) + (prefix != null ? prefix.getWidth() : 0);
            placementScope.placeRelative(content, contentX, TextFieldPlacementCallsKt.fieldPolicyVerticalPosition(policy, innerHeight, topPadding, content), 0f);
            if (header != null) {
                placementScope.placeRelative(header, contentX, TextFieldPlacementCallsKt.fieldPolicyVerticalPosition(policy, innerHeight, topPadding, header), 0f);
            }
            if (suffix != null) {
                placementScope.placeRelative(suffix, width - (end != null ? end.getWidth() : 0) - suffix.getWidth(), TextFieldPlacementCallsKt.fieldPolicyVerticalPosition(policy, innerHeight, topPadding, suffix), 0f);
            }
            if (end != null) {
                placementScope.placeRelative(end, width - end.getWidth(), Math.round((innerHeight - end.getHeight()) / 2.0F * 1.0F), 0f);
            }
            if (bottom != null) {
                placementScope.placeRelative(bottom, 0, innerHeight, 0f);
            }
        }
        return Unit.INSTANCE;
    }
}
