/*
 * A two-argument function object that re-invokes one of three composables with arguments captured
 * at construction. kind picks the call: 0 calls the dialog layout, 1 calls SubcomposeLayout, and
 * any other value calls RenderVectorGroup. firstArg and secondArg are cast to that call's
 * parameter types. The first invoke argument is the Composer, and the second is unboxed and
 * discarded.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class LayoutLambda extends LambdaBase implements Function2 {
    /**
     * Fixed at construction, this selects the callee in invoke.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final int changedBits;
    public final int groupFlags;

    public LayoutLambda(Object firstArg, Object secondArg, int changedBits, int groupFlags, int kind) {
        super(2);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
        this.groupFlags = groupFlags;
    }

    @Override public Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) firstArg;
                Function2 arg = (Function2) secondArg;
                Composer composer = (Composer) object;
                // Every case forces bit 0 on in the captured changed flags and passes them through
                // updateChangedFlags before the call. groupFlags are passed through as captured.
                int i = changedBits | 1;
                ((Number) object2).intValue();
                LayoutCallsKt.dialogLayout(modifier, arg, composer, RecomposeScopeImplKt.updateChangedFlags(i), groupFlags);
                return unit;
            }
            case 1: {
                Modifier modifier2 = (Modifier) firstArg;
                Function2 callback = (Function2) secondArg;
                Composer composer2 = (Composer) object;
                int i2 = changedBits | 1;
                ((Number) object2).intValue();
                // Same pattern as kind 0; only the callee and the casts differ.
                SubcomposeLayoutKt.SubcomposeLayout(modifier2, callback, composer2, RecomposeScopeImplKt.updateChangedFlags(i2), groupFlags);
                return unit;
            }
            // Any kind other than 0 or 1 lands here, so firstArg must then be a VectorGroup and
            // secondArg a Map.
            default: {
                VectorGroup group = (VectorGroup) firstArg;
                Map arg = (Map) secondArg;
                Composer composer3 = (Composer) object;
                int i3 = changedBits | 1;
                ((Number) object2).intValue();
                VectorPainterKt.RenderVectorGroup(group, arg, composer3, RecomposeScopeImplKt.updateChangedFlags(i3), groupFlags);
                return unit;
            }
        }
    }
}
