/*
 * Re-invokes ContextMenuProvider.ContextMenu. It keeps the provider, the content lambda and the
 * changed flags, and each invoke calls ContextMenu again with the Composer it is given.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    public final int $$changed;
    public final int $r8$classId;
    public final ContextMenuProvider this$0;
    public final Function0 content;

    public ContextMenuLambda(ContextMenuProvider contextMenuProvider, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.this$0 = contextMenuProvider;
        this.content = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        // Bit 0 is set on the saved flags before updateChangedFlags, and this one value goes to
        // both branches.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches make the identical call, so the class id stored at construction does not
        // change what runs.
        switch (i) {
            case 0:
                this.this$0.ContextMenu(this.content, composer, iUpdateChangedFlags);
                return unit;
            default:
                this.this$0.ContextMenu(this.content, composer, iUpdateChangedFlags);
                return unit;
        }
    }
}
