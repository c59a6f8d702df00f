/*
 * Interface for a closeable object that runs a two-argument block as a suspending call, controlled
 * by a boolean flag.
 */
package app.ui;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface BlockRunner extends AutoCloseable {

	Object execute(boolean p1, Function2 p2, Continuation p3);
}
