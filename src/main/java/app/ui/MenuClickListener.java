/*
 * Menu item click handler with two variants chosen by type. Type 0 runs a text context menu item's
 * onClick with a session built from payload. Any other type sends the intent of a
 * TextClassification through a PendingIntent created from the Context. Both variants return true
 * to mark the click as handled. Anything thrown inside is rethrown unchanged through rethrow, so
 * checked exceptions escape without a throws clause.
 */
package app.ui;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public MenuClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            switch (this.type) {
                case 0:
                    TextContextMenuItem scrollHolder = (TextContextMenuItem) this.target;
                    Object itemEntry = this.payload;
                    scrollHolder.getOnClick().invoke(TextMenuCallsKt.textMenuSessionOf(itemEntry));
                    return true;
                default:
                    Context context = (Context) this.target;
                    TextClassification textClassification = (TextClassification) this.payload;
                    String text = textClassification.getText();
                    // The request code is the classified text's hash, or 0 for null text, so texts
                    // with different hashes get separate PendingIntents while the same text reuses
                    // one.
                    int hashCode = text != null ? text.hashCode() : 0;
                    PendingIntent activity = PendingIntent.getActivity(context, hashCode, textClassification.getIntent(), 201326592);
                    // From API 34 on, the send carries options that allow a background activity
                    // start, and a cancelled intent is only logged. Below 34, a CanceledException
                    // reaches the outer catch and is rethrown.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return true;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so any Throwable is thrown as is.
        // The RuntimeException return type lets callers write throw rethrow(...), even though the
        // method never returns.
        throw (T) thrown;
    }
}
