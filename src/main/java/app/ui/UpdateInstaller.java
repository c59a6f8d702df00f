package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;

public final class UpdateInstaller {
    public final HttpClient client;
    public final MutableState2 scope;
    public final Context context;
    public final ReadOnlyState updater;
    /**
     * Volatile, so a file stored on another thread is seen here.
     */
    public volatile File cachedApk;

    public UpdateInstaller(Context context) {
        this.context = context;
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.j = Http2Util.b(15L);
        builder.k = Http2Util.b(60L);
        this.client = new HttpClient(builder);
        MutableState2 state = StateFlows.b(InitialValues.a);
        this.scope = state;
        this.updater = new ReadOnlyState(state);
    }

    /**
     * Returns the MD5 digest as hex. Any failure yields the fallback obj instead of throwing.
     */
    public static String md5Hex(File file) {
        Object failure;
        Object obj = "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(FileUtil.K(file));
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int i = 0;
            for (byte b : digest) {
                int next = i + 1;
                if (i > 0) {
                    sb.append((CharSequence) "");
                }
                Object[] objArr = {Byte.valueOf(b)};
                // Each byte becomes two lowercase hex digits: -1 gives "ff" and 10 gives "0a". A
                // 16-byte digest gives 32 characters.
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

    public final void installLatest() {
        // The cached file is used only if it still exists on disk.
        File apk = this.cachedApk;
        if (apk == null || !apk.exists()) {
            apk = null;
        }
        if (apk == null) {
            File found = null;
            File updateDir = new File(this.context.getCacheDir(), "xt_update");
            // mkdirs makes sure the directory exists. listFiles still returns null when the
            // directory cannot be read.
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
                    // Takes the first listed file whose StringUtils.d0 result equals "apk".
                    // listFiles gives no ordering, so with several matches the choice is
                    // arbitrary.
                    if (StringUtils.d0(name, '.', "").equals("apk")) {
                        found = candidate;
                        break;
                    }
                    i++;
                }
            }
            // With no file found, the method returns without any feedback.
            if (found == null) {
                return;
            }
            apk = found;
        }
        // On API 26 and later without install permission, this opens the settings screen for this
        // package and stops. The caller must invoke again afterwards.
        if (Build.VERSION.SDK_INT >= 26 && !this.context.getPackageManager().canRequestPackageInstalls()) {
            Context context = this.context;
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + this.context.getPackageName()));
            // NEW_TASK is required when starting an activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        Context context2 = this.context;
        Uri c = FileProvider.c(context2, context2.getPackageName() + ".fileprovider", apk);
        Intent intent2 = new Intent("android.intent.action.VIEW");
        intent2.setDataAndType(c, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI.
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            this.context.startActivity(intent2);
        } catch (Throwable th) {
            // Failures to launch the installer are ignored
        }
    }
}
