/*
 * Gathers thin static wrappers around Android framework calls: an asynchronous Handler, an Icon's
 * resource id, the safe insets and bounding rectangles of a display cutout, and a text
 * classification session. Each wrapper only forwards to the framework, except
 * createTextClassifier, which maps the text kind to a widget type first.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.List;

public abstract class PlatformApi {
    /**
     * Handler.createAsync posts asynchronous messages, which are not held back by synchronization
     * barriers on the looper.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * The argument must be an Icon; anything else fails with ClassCastException.
     */
    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static TextClassifier createTextClassifier(Context context, TextKind textKind) {
        TextClassificationManager textClassificationManager =
                (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
        // Ordinal 0 becomes the edittext widget type and 1 becomes textview; any other ordinal
        // reaches the no-match reporter.
        int ord = textKind.ordinal();
        String widgetType;
        if (ord == 0) {
            widgetType = "edittext";
        } else if (ord == 1) {
            widgetType = "textview";
        } else {
            IllegalStateReporter.throwNoWhenBranchMatched();
            return null;
        }
        String packageName = context.getPackageName();
        // The session context carries the app's package name together with the widget type chosen
        // above.
        TextClassificationContext.Builder builder = new TextClassificationContext.Builder(packageName, widgetType);
        return textClassificationManager.createTextClassificationSession(builder.build());
    }
}
