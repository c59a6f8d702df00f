package app.ui;

import android.os.Trace;

public final class EmojiCompatInitRunnable implements Runnable {
   @Override
   public final void run() {
      // endSection runs on both the normal and the exception path, so begin and end stay paired.
      // Any Throwable is rethrown.
      try {
         int traceFlag = TraceHelper.enabledFlag;
         Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
         if (EmojiLoader.isConfigured()) {
            EmojiLoader.get().load();
         }
      } catch (Throwable e) {
         int traceFlag = TraceHelper.enabledFlag;
         Trace.endSection();
         throw e;
      }

      Trace.endSection();
   }
}
