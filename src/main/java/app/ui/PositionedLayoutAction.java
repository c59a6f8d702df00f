package app.ui;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionedLayoutAction extends LambdaBase implements Function1 {
    public final Placeable $layer;
    public final long $layerOffset;
    public final long $position;
    public final Function1 $alignment;

    public PositionedLayoutAction(Placeable layer, long j, long j2, Function1 alignment) {
        super(1);
        this.$layer = layer;
        this.$layerOffset = j;
        this.$position = j2;
        this.$alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        // Each half adds on its own with no carry between them. For example, offset (10, 4) plus
        // position (3, 2) places at (13, 6).
        long offset = this.$layerOffset;
        long position = this.$position;
        Placeable layer = this.$layer;
        // onPlace is notified with the layer before it is placed (placeWithLayer does both, adding its apparent-to-real offset).
        // adds the packed x (high 32 bits) and y (low 32 bits) of both offsets
        scope.placeWithLayer(layer, (int) (offset >> 32) + (int) (position >> 32),
                (int) (offset & 0xffffffffL) + (int) (position & 0xffffffffL), 0.0f, this.$alignment);
        return Unit.INSTANCE;
    }
}
