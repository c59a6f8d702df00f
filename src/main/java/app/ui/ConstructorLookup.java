/*
 * Subclasses OkHttp's AndroidSocketAdapter with the class given to the constructor.
 */
package app.ui;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

public final class ConstructorLookup extends AndroidSocketAdapter {
    /**
     * NoSuchMethodException thrown by the superclass constructor propagates to the caller.
     */
    public ConstructorLookup(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
