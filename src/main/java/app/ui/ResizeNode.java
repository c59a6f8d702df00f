package app.ui;

public final class ResizeNode extends ns1 implements of1 {
    public long size;
    public v11 onSizeChanged;

    @Override public final boolean z0() {
        return true;
    }
    @Override public final void y(qf1 coordinates) {}
    @Override public final void v(long size) {
        // Fires only when the size differs. It runs before this.size is updated, so the callback
        // still sees the old size in the field.
        if (!cb1.a(this.size, size)) {
            onSizeChanged.invoke(new cb1(size));
            this.size = size;
        }
    }
}
