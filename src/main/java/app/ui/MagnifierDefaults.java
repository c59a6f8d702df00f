package app.ui;

import android.os.Build;

public abstract class MagnifierDefaults {
    public static final PropertyKey MagnifierPositionInRootKey = new PropertyKey("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        // The platform magnifier exists only from API 28; older devices get false.
        return Build.VERSION.SDK_INT >= 28;
    }
}
