/*
 * Makes a window draw edge to edge. It stops the window from fitting system windows, then colors
 * the status and navigation bars with the scrims of their styles. Each bar's icon appearance comes
 * from its boolean.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.activity.SystemBarStyle;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class StatusBarStyler extends SystemBarsBase {
    @Override
    public void setUp(SystemBarStyle topColor, SystemBarStyle bottomColor, Window window, View view, boolean topIsLight, boolean bottomIsLight) {
        // These calls throw NullPointerException for a null argument before any window state is
        // changed.
        topColor.getClass();
        bottomColor.getClass();
        window.getClass();
        view.getClass();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Each bar's scrim color is picked by passing its own boolean to its style.
        window.setStatusBarColor(topColor.getScrim$activity(topIsLight));
        window.setNavigationBarColor(bottomColor.getScrim$activity(bottomIsLight));
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsControllerCompat controller;
        if(sdkInt >= 35) {
            controller = new WindowInsetsControllerCompat(window, view);
        } else if(sdkInt >= 30) {
            controller = new WindowInsetsControllerCompat(window, view);
        } else if(sdkInt >= 26) {
            controller = new WindowInsetsControllerCompat(window, view);
        } else if(sdkInt >= 23) {
            controller = new WindowInsetsControllerCompat(window, view);
        } else {
            controller = new WindowInsetsControllerCompat(window, view);
        }
        // Each light-appearance flag is the inverse of its boolean, so topIsLight true turns light
        // status-bar appearance off, and bottomIsLight does the same for the navigation bar.
        controller.setAppearanceLightStatusBars(true ^ topIsLight);
        controller.setAppearanceLightNavigationBars(true ^ bottomIsLight);
    }
}
