/*
 * MeasureResult whose size, alignment lines and rulers are fixed at construction, with child
 * placement run only on request. placeChildren takes the placement scope from the captured
 * placeable at call time and runs the stored placement block in it.
 */
package app.ui;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LookaheadCapablePlaceable;

import java.util.Map;

public final class ValueRange implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 rulers;
    public final Function1 placementBlock;
    public final LookaheadCapablePlaceable scope;

    public ValueRange(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock, LookaheadCapablePlaceable scope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placementBlock = placementBlock;
        this.scope = scope;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Function1 getRulers() {
        return this.rulers;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        // The scope is read on every call and not stored, so it matches the placeable's state when
        // placement happens.
        Placeable.PlacementScope iFlowLayout = this.scope.getPlacementScope();
        this.placementBlock.invoke(iFlowLayout);
    }
}
