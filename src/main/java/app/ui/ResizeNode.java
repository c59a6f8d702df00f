/*
 * Remembers the last packed size and calls onSizeChanged with the boxed size only when v receives
 * a different one.
 */
package app.ui;

public final class ResizeNode extends RemeasuredNode {
    public long size;
    public kotlin.jvm.functions.Function1 onSizeChanged;

    @Override public final boolean getShouldAutoInvalidate() {
        return true;
    }
    @Override public final void onPlaced(androidx.compose.ui.layout.LayoutCoordinates coordinates) {}
    @Override public final void v(long size) {
        if (this.size != size) {
            onSizeChanged.invoke(RemeasuredNodeKt.intSizeBox(size));
            // Since size starts at 0, a first packed size of 0 reports nothing.
            this.size = size;
        }
    }
}
