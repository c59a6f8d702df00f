package app.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarStyler extends ch0 {
    @Override
    public void w(cw2 topColor, cw2 bottomColor, Window window, View view, boolean topIsLight, boolean bottomIsLight) {
        topColor.getClass();
        bottomColor.getClass();
        window.getClass();
        view.getClass();
        d91.M(window, false);
        // A light flag selects variant b of the color pair, otherwise variant a.
        window.setStatusBarColor((topIsLight ? topColor.b : topColor.a));
        window.setNavigationBarColor((bottomIsLight ? bottomColor.b : bottomColor.a));
        // Picks the controller class by API level, at thresholds 35, 30, 26 and 23.
        int sdkInt = Build.VERSION.SDK_INT;
        ba1 controller;
        if(sdkInt >= 35) {
            controller = new uh3(window);
        } else if(sdkInt >= 30) {
            controller = new th3(window);
        } else if(sdkInt >= 26) {
            controller = new sh3(window);
        } else if(sdkInt >= 23) {
            controller = new rh3(window);
        } else {
            controller = new qh3(window);
        }
        // Each call receives the inverse of its light flag.
        controller.A(true ^ topIsLight);
        controller.z(true ^ bottomIsLight);
    }
}
