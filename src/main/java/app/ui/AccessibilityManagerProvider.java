package app.ui;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * Concrete implementation of AccessibilityProvider that gets the service from Android context.
 */
public final class AccessibilityManagerProvider implements androidx.compose.ui.platform.AccessibilityManager {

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


    /**
     * The time the system recommends for a timed UI (a snackbar) under the user's accessibility
     * settings: API 29's recommendation for the content flags, before it a control-bearing UI stays
     * up for good while touch exploration is on.
     */
    @Override
    public long calculateRecommendedTimeoutMillis(long originalTimeoutMillis, boolean containsIcons, boolean containsText, boolean containsControls) {
        if (originalTimeoutMillis >= Integer.MAX_VALUE) {
            return originalTimeoutMillis;
        }
        int flags = 0;
        if (containsIcons) flags |= AccessibilityManager.FLAG_CONTENT_ICONS;
        if (containsText) flags |= AccessibilityManager.FLAG_CONTENT_TEXT;
        if (containsControls) flags |= AccessibilityManager.FLAG_CONTENT_CONTROLS;
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            int recommended = accessibilityManager.getRecommendedTimeoutMillis((int) originalTimeoutMillis, flags);
            return recommended == Integer.MAX_VALUE ? Long.MAX_VALUE : recommended;
        }
        return containsControls && accessibilityManager.isTouchExplorationEnabled() ? Long.MAX_VALUE : originalTimeoutMillis;
    }
}
