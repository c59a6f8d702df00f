/*
 * Shared IntSpec constants, built with 4 and 5.
 */
package app.ui;

public final class BufferPools {

    public static final IntSpec SMALL_POOL = new IntSpec(4);

    public static final IntSpec LARGE_POOL = new IntSpec(5);
}
