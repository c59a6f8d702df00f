/*
 * Declares a suspending awaitPointer that takes a Continuation, an axis-based offset calculation,
 * a node getter and a readiness check.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface Pointerable {
    Object awaitPointer(long j, Function2 pointerBlock, Continuation continuation);

    long calculateOffset(long j, int axis, Function1 composeLambda);

    Closeable2 getNode();

    boolean isReady();
}
