/*
 * Shared singleton that hands a view to the platform helper so forced dark mode is disallowed on
 * it.
 */
package androidx.compose.ui.platform;

import android.view.View;

public final class ViewUpdater {

    public static final ViewUpdater instance = new ViewUpdater();

    public final void update(View view) {
        AndroidComposeViewForceDarkModeQ.INSTANCE.disallowForceDark(view);
    }
}
