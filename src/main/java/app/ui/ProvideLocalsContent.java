package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that calls ProvideCommonCompositionLocals again with the same captured arguments.
 */
public final class ProvideLocalsContent extends LambdaBase implements Function2 {
    public final StateHolder body;
    public final Function2 content;
    public final int equalityDelegate;
    public final LocalsMap newLocals;

    public ProvideLocalsContent(LocalsMap localsMap, StateHolder stateHolder, Function2 function2, int i2) {
        super(2);
        this.newLocals = localsMap;
        this.body = stateHolder;
        this.content = function2;
        this.equalityDelegate = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets bit 0 of the changed flags. The int that the composer passes in is
        // unboxed but not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.equalityDelegate | 1);
        StateHolder stateHolder = this.body;
        Function2 function2 = this.content;
        CommonCompositionLocals.ProvideCommonCompositionLocals(this.newLocals, stateHolder, function2, composer, updateChangedFlags);
        return Unit.a;
    }
}
