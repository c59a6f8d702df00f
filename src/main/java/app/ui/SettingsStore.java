/*
 * Reads download settings from the private SharedPreferences file "xt_settings", opened through
 * the application context.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.ranges.RangesKt;

public final class SettingsStore {
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        this.prefs = applicationContext.getSharedPreferences("xt_settings", Context.MODE_PRIVATE);
    }

    /**
     * Reads "download_threads_" plus the engine id, defaulting to 64 and clamped to 1..512, so a
     * stored 0 reads as 1 and a stored 1000 reads as 512.
     */
    public final int downloadThreads(String engineId) {
        engineId.getClass();
        return RangesKt.coerceIn(this.prefs.getInt("download_threads_" + engineId, 64), 1, 512);
    }
}
