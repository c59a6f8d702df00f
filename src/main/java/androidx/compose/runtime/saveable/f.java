package androidx.compose.runtime.saveable;

import app.ui.Function2;

public final class f implements Function2 {
    @Override // app.ui.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments must be a SaverScope then a SaveableStateHolderImpl, or the casts throw.
        return SaveableStateHolderImpl.b((SaverScope) obj, (SaveableStateHolderImpl) obj2);
    }
}
