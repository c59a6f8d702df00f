/*
 * Adapts the holder's saver to a two-argument function: it casts the scope and the holder, then
 * returns the saved value.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function2;

public final class f implements Function2 {
    @Override // app.ui.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SaveableStateHolderImpl.Companion.getSaver().save((SaverScope) obj, (SaveableStateHolderImpl) obj2);
    }
}
