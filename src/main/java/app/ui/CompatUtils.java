/*
 * Static helpers that wrap single platform calls (locale span, first locale, system pointer icon,
 * stopping a download service's foreground state, adding and removing Long keys). shutdownAndAwait
 * stops an executor and blocks until it finishes.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.PointerIcon;

import com.draronex.app.data.download.DownloadService;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CompatUtils {

    public static void removeLongKey(ConcurrentHashMap.KeySetView keySetView, Long l) {
        keySetView.remove(l);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static Locale getFirstLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    public static void stopDownloadForeground(DownloadService downloadService) {
        downloadService.stopForeground(1);
    }

    public static void addLongKey(ConcurrentHashMap.KeySetView keySetView, Long l) {
        keySetView.add(l);
    }

    /**
     * On SDK levels above 23 the common ForkJoinPool is returned from untouched, and an already
     * terminated executor returns at once.
     */
    public static void shutdownAndAwait(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        if (executorService.isTerminated()) {
            return;
        }
        executorService.shutdown();
        boolean z = false;
        boolean z2 = false;
        // Waits in one-day steps until termination. The first interrupt triggers shutdownNow once,
        // and later interrupts only continue the wait.
        while (!z2) {
            try {
                z2 = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException unused) {
                if (!z) {
                    executorService.shutdownNow();
                    z = true;
                }
            }
        }
        // The interrupt that was swallowed during waiting is restored, so the caller still sees
        // the thread as interrupted.
        if (z) {
            Thread.currentThread().interrupt();
        }
    }
}
