/*
 * Defines a semantics key for the magnifier's position in root, whose merge keeps the parent
 * value, and an SDK 28+ support check.
 */
package app.ui;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import android.os.Build;

public abstract class MagnifierDefaults {
    public static final SemanticsPropertyKey MagnifierPositionInRootKey = new SemanticsPropertyKey("MagnifierPositionInRoot", (parent, child) -> parent);

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
