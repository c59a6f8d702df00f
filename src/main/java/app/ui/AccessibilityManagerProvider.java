package app.ui;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * Concrete implementation of AccessibilityProvider that gets the service from Android context.
 */
public final class AccessibilityManagerProvider implements AccessibilityProvider {

    public final AccessibilityManager accessibilityManager;

    /**
     * Creates a new provider using the Android context.
     *
     * @param context The Android context to get the accessibility service from.
     */
    public AccessibilityManagerProvider(Context context) {
        // Resolved once in the constructor. A context that returns no service leaves this field
        // null.
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);

    }

}
