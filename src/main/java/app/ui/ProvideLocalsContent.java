/*
 * Restart lambda that re-enters ProvideCommonCompositionLocals with the captured owner, UriHandler
 * and content.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvideLocalsContent extends LambdaBase implements Function2 {
    public final UriHandler body;
    public final Function2 content;
    public final int equalityDelegate;
    public final Owner newLocals;

    public ProvideLocalsContent(Owner localsMap, UriHandler stateHolder, Function2 function2, int i2) {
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
        // equalityDelegate carries the caller's changed flags; bit 0 is set and the result goes
        // through updateChangedFlags before the call. The int the composer passes in is read and
        // ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.equalityDelegate | 1);
        UriHandler stateHolder = this.body;
        Function2 function2 = this.content;
        CompositionLocalsKt.ProvideCommonCompositionLocals(this.newLocals, stateHolder, function2, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
