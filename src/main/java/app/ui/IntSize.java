/*
 * Immutable holder for an integer width and height, both set once at construction.
 */
package app.ui;
import kotlin.jvm.functions.Function1;

public final class IntSize {
    public final int width;
    public final int height;

    public IntSize(int width, int height, Function1 function1) {
        this.width = width;
        this.height = height;
    }
}
