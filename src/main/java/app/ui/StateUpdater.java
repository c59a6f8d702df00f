/*
 * A one-argument callback bound to a magnifier node. Kind 0 returns the node's current animated
 * magnifier offset. Any other kind converts a DpSize to pixels with the density read from the
 * node's locals, then stores it through magnifierSetSize.
 */
package app.ui;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import kotlin.Unit;

public final class StateUpdater implements v11 {
    public final int kind;
    public final TextFieldMagnifierNodeImpl28 owner;

    public StateUpdater(TextFieldMagnifierNodeImpl28 stateOwner, int i) {
        this.kind = i;
        this.owner = stateOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Density request = (Density) obj;
                return (Offset) TextSelectionCopyCallsKt.magnifierAnimatable(this.owner).getValue();
            default:
                long packedValue = TextSelectionCopyCallsKt.dpSizePackedValue((DpSize) obj);
                TextFieldMagnifierNodeImpl28 stateOwner = this.owner;
                Density density = (Density) CompositionLocalConsumerModifierNodeKt.currentValueOf(stateOwner, CompositionLocalsKt.getLocalDensity());
                int pxInt = DensityCalls.mapToInt(density, TextSelectionCopyCallsKt.dpSizeWidth(packedValue));
                int pxInt2 = DensityCalls.mapToInt(density, TextSelectionCopyCallsKt.dpSizeHeight(packedValue));
                // The width goes in the high 32 bits and the height in the low 32. Example: 120×48
                // px becomes (120L << 32) | 48. Masking the height keeps its sign bits out of the
                // width half.
                TextSelectionCopyCallsKt.magnifierSetSize(stateOwner, (pxInt2 & 4294967295L) | ((long) pxInt << 32));
                return Unit.INSTANCE;
        }
    }
}
