package app.ui;

public final class StateUpdater implements v11 {
    public final int kind;
    public final StateOwner owner;

    public StateUpdater(StateOwner stateOwner, int i) {
        this.kind = i;
        this.owner = stateOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 ignores its argument and returns the current source value.
        switch (this.kind) {
            case 0:
                DensityScope request = (DensityScope) obj;
                return (TimestampBox) this.owner.source.get();
            default:
                long packedValue = ((PackedValue) obj).value;
                StateOwner stateOwner = this.owner;
                DensityScope density = (DensityScope) CoroutineDelay.getElement(stateOwner, DensityKey.INSTANCE);
                int pxInt = density.toPxInt(PackedValue.unpackX(packedValue));
                int pxInt2 = density.toPxInt(PackedValue.unpackY(packedValue));
                // Pixel x goes into the high 32 bits and y into the low 32. The mask keeps a
                // negative y out of the high half; x 3 and y 5 give (3 << 32) | 5.
                stateOwner.offsetState.setValue(new PackedDimensions((pxInt2 & 4294967295L) | ((long) pxInt << 32)));
                return cc3.a;
        }
    }
}
