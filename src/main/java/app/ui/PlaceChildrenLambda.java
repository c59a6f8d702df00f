/*
 * Placement block for a layout that puts every measured child at offset (0, 0) with z-index 0, in
 * list order. The type fixed at construction picks the placement call: placeRelative for 0 and 1,
 * place for 2, and LayoutCallsKt.placeRelativeWithLayer for any other value.
 */
package app.ui;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceChildrenLambda extends LambdaBase implements Function1 {
    public final int $$type;
    public final ArrayList $placeables;

    public PlaceChildrenLambda(ArrayList placeables, int type) {
        super(1);
        this.$$type = type;
        this.$placeables = placeables;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.$$type;
        Unit unit = Unit.INSTANCE;
        ArrayList placeables = this.$placeables;
        switch (type) {
            case 0: {
                PlacementScope scope = (PlacementScope) obj;
                // placeRelative mirrors the x offset in right-to-left layouts, so at x 0 each
                // child still starts from the layout's start edge.
                int size = placeables.size();
                for (int index = 0; index < size; index++) {
                    scope.placeRelative((Placeable) placeables.get(index), 0, 0, 0f);
                }
                break;
            }
            case 1: {
                PlacementScope scope = (PlacementScope) obj;
                // Gives the same result as type 0 with a different loop: lastIndex is -1 for an
                // empty list, so nothing is placed; with three children, indices 0, 1 and 2 are
                // placed and the loop exits after 2.
                int lastIndex = placeables.size() - 1;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        scope.placeRelative((Placeable) placeables.get(index), 0, 0, 0f);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                break;
            }
            case 2: {
                PlacementScope scope = (PlacementScope) obj;
                int size = placeables.size();
                for (int index = 0; index < size; index++) {
                    // place does not mirror for right-to-left layouts, so children always sit at
                    // the left edge.
                    scope.place((Placeable) placeables.get(index), 0, 0, 0f);
                }
                break;
            }
            default: {
                PlacementScope scope = (PlacementScope) obj;
                int size = placeables.size();
                for (int index = 0; index < size; index++) {
                    LayoutCallsKt.placeRelativeWithLayer(scope, (Placeable) placeables.get(index), 0, 0);
                }
                break;
            }
        }
        return unit;
    }
}
