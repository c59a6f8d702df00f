/*
 * Downloads an app update APK into the cache, checks it against an MD5 checksum and starts the
 * system installer for it. Progress is published on a MutableStateFlow that is exposed read-only
 * as updater. The states run from DownloadIdle at construction, through Downloading with a percent
 * or -1, to InstallReady or DownloadFailed. verifyCachedApk records the checked file in cachedApk,
 * which installLatest prefers. When cachedApk is unset or gone, installLatest takes the first .apk
 * found in the cache folder.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import java.security.MessageDigest;
import java.util.Arrays;

public final class UpdateInstaller {
    public final OkHttpClient client;
    public final MutableStateFlow scope;
    public final Context context;
    public final StateFlow updater;
    /**
     * The field is volatile, so a file set by verifyCachedApk on an IO thread is seen by
     * installLatest on another thread.
     */
    public volatile File cachedApk;

    public UpdateInstaller(Context context) {
        this.context = context;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Allows 15 seconds to connect and 60 seconds between reads of the APK body.
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        this.client = new OkHttpClient(builder);
        MutableStateFlow state = StateFlowKt.MutableStateFlow(DownloadIdle.INSTANCE);
        this.scope = state;
        this.updater = FlowKt.asStateFlow(state);
    }

    /**
     * Returns the file's MD5 as lowercase hex, two digits per byte, so a 16-byte digest gives 32
     * characters. If reading or hashing throws, it returns an empty string. The whole file is read
     * into memory at once.
     */
    public static String md5Hex(File file) {
        Object failure;
        Object obj = "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(FilesKt.readBytes(file));
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int i = 0;
            for (byte b : digest) {
                int next = i + 1;
                if (i > 0) {
                    sb.append((CharSequence) "");
                }
                Object[] objArr = {Byte.valueOf(b)};
                String format = String.format("%02x", Arrays.copyOf(objArr, objArr.length));
                sb.append((CharSequence) format);
                i = next;
            }
            sb.append((CharSequence) "");
            failure = sb.toString();
        } catch (Throwable th) {
            failure = new Failure(th);
        }
        return (String) (failure instanceof Failure ? obj : failure);
    }

    /**
     * Makes sure the update APK from [url] is in the cache (cacheDir/xt_update) with the md5
     * [checksum]: a cached file that matches is kept, anything else is downloaded again, with
     * Downloading progress on [updater]. Returns null when the checked APK is ready (InstallReady),
     * else the text of the failure (DownloadFailed); a file whose md5 differs is deleted. Blocking:
     * callers run it on Dispatchers.IO.
     */
    public final String verifyCachedApk(String url, String checksum) {
        File updateDir = new File(this.context.getCacheDir(), "xt_update");
        updateDir.mkdirs();
        File apk = new File(updateDir, "update.apk");
        // A cached file whose hash matches, ignoring case, skips the download. A missing or
        // mismatched file falls through and is overwritten.
        if (apk.exists() && md5Hex(apk).equalsIgnoreCase(checksum)) {
            this.cachedApk = apk;
            this.scope.setValue(InstallReady.INSTANCE);
            return null;
        }
        String error = null;
        // -1 marks progress as unknown until the first bytes arrive.
        this.scope.setValue(new Downloading(-1));
        try (Response response = this.client.newCall(new Request.Builder().url(url).get().build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx response or a missing body deletes any old file, and the message includes
            // the HTTP status code.
            if (!response.isSuccessful() || body == null) {
                apk.delete();
                error = "下载失败（" + response.code() + "）";
            } else {
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // The percent is done × 100 / total; for example, 4194304 of 8388608 bytes
                        // gives 50. An unknown length of -1, or 0, keeps reporting -1. A new state
                        // is emitted after every read of up to 8192 bytes.
                        this.scope.setValue(new Downloading(total > 0 ? (int) (done * 100 / total) : -1));
                    }
                }
                // Hashing runs only after the try-with-resources has closed the output stream, so
                // every written byte is on disk. A mismatch deletes the file.
                if (!md5Hex(apk).equalsIgnoreCase(checksum)) {
                    apk.delete();
                    error = "安装包校验失败，请重新下载";
                }
            }
        } catch (Throwable th) {
            // Any throw, including network and file errors, deletes the partial file and reports a
            // generic network message.
            apk.delete();
            error = "下载失败，请检查网络后重试";
        }
        if (error != null) {
            // On failure cachedApk is cleared before the failed state is published and the message
            // is returned.
            this.cachedApk = null;
            this.scope.setValue(new DownloadFailed(error));
            return error;
        }
        this.cachedApk = apk;
        this.scope.setValue(InstallReady.INSTANCE);
        return null;
    }

    public final void installLatest() {
        File apk = this.cachedApk;
        // A remembered file that has since been deleted is treated as unset.
        if (apk == null || !apk.exists()) {
            apk = null;
        }
        if (apk == null) {
            File found = null;
            File updateDir = new File(this.context.getCacheDir(), "xt_update");
            updateDir.mkdirs();
            File[] listFiles = updateDir.listFiles();
            if (listFiles != null) {
                int length = listFiles.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    File candidate = listFiles[i];
                    String name = candidate.getName();
                    // Takes the first name ending in .apk in the order listFiles returns them,
                    // which is not specified. A null listing or no match returns without doing
                    // anything.
                    if (StringsKt.substringAfterLast(name, '.', "").equals("apk")) {
                        found = candidate;
                        break;
                    }
                    i++;
                }
            }
            if (found == null) {
                return;
            }
            apk = found;
        }
        // From API 26 the app needs permission to install packages. Without it the user is sent to
        // the unknown-sources settings screen for this package and no install starts, so
        // installLatest must be called again after permission is granted.
        if (Build.VERSION.SDK_INT >= 26 && !this.context.getPackageManager().canRequestPackageInstalls()) {
            Context context = this.context;
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + this.context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        Context context2 = this.context;
        // The APK is shared through a FileProvider whose authority is the package name plus
        // .fileprovider. The read grant lets the installer open the content URI, and NEW_TASK
        // allows starting from a non-Activity context.
        Uri c = FileProvider.getUriForFile(context2, context2.getPackageName() + ".fileprovider", apk);
        Intent intent2 = new Intent("android.intent.action.VIEW");
        intent2.setDataAndType(c, "application/vnd.android.package-archive");
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            this.context.startActivity(intent2);
        } catch (Throwable th) {
            // Failures to launch the installer are ignored
        }
    }
}
