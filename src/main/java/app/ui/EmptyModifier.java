/*
 * Modifier singleton that acts as a chain with no elements. Chaining returns the other modifier,
 * both folds hand back their initial value without calling the function, all is true and any is
 * false.
 */
package app.ui;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final boolean all(Function1 function1) {
        return true;
    }

    @Override
    public final Object foldIn(Object obj, Function2 function2) {
        return obj;
    }

    @Override
    public final Modifier then(Modifier modifier) {
        // INSTANCE.then(m) returns m itself, with no wrapper added.
        return modifier;
    }

    @Override
    public final boolean any(Function1 function1) {
        return false;
    }

    @Override
    public final Object foldOut(Object obj, Function2 function2) {
        return obj;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
