/*
 * A no-argument callback that measures the lookahead delegate of the host's outer coordinator with
 * the stored long value, then returns Unit.
 */
package app.ui;

import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearCacheAction extends LambdaBase implements Function0 {
    public final LayoutNodeLayoutDelegate host;
    public final long value;

    public ClearCacheAction(LayoutNodeLayoutDelegate host, long value) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
        this.host = host;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        MeasuredNodeKt.measureWith(this.host.getOuterCoordinator().getLookaheadDelegate(), this.value);
        return Unit.INSTANCE;
    }
}
