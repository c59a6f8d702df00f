/*
 * Semantics node that hands the receiver to a stored function each time setObserver is called, so
 * that function alone decides which properties are set.
 */
package app.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class PassThroughNode extends BaseNode implements ObservableNode {
    public final Function1 block;

    public PassThroughNode(Function1 function1) {
        this.block = function1;
    }

    @Override
    public final void setObserver(SemanticsPropertyReceiver observerScope) {
        this.block.invoke(observerScope);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isValid() {
        return false;
    }
}
