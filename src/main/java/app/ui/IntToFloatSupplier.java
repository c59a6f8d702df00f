package app.ui;

public final class IntToFloatSupplier implements Function0 {
    public final ScrollPositionHolder owner;
    public final int index;

    public IntToFloatSupplier(ScrollPositionHolder holder, int i) {
        this.index = i;
        this.owner = holder;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ScrollPositionHolder holder = this.owner;
        switch (i) {
            case 0:
                return (float) holder.scrollPosition.index.getIntValue();
            default:
                return (float) holder.scrollPosition.offset.getIntValue();
        }
    }
}
