package app.ui;

/**
 * awaitPointer returns Object, so each caller must cast its result.
 */
public interface Pointerable {
    Object awaitPointer(long j, PointerBlock pointerBlock, ge0 continuation);

    long calculateOffset(long j, int axis, ComposeLambda composeLambda);

    Closeable2 getNode();

    boolean isReady();
}
