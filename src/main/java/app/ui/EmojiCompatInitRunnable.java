/*
 * Runnable that loads EmojiCompat's data inside a trace section, but only if EmojiCompat has
 * already been configured.
 */
package app.ui;

import android.os.Trace;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiCompatInitRunnable implements Runnable {
   @Override
   public final void run() {
      try {
         int traceFlag = android.os.Build.VERSION.SDK_INT;
         Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
         if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
         }
      } catch (Throwable e) {
         int traceFlag = android.os.Build.VERSION.SDK_INT;
         Trace.endSection();
         throw e;
      }

      Trace.endSection();
   }
}
