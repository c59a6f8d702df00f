package app.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug
import java.io.File

private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su")

/**
 * The environment half of the boot integrity check (the signature half is NativeGuard): the app is
 * not a debuggable build, no debugger is attached, and the device shows no su binary.
 */
fun passesEnvironmentChecks(context: Context): Boolean {
    if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) return false
    if (Debug.isDebuggerConnected()) return false
    return suPaths.none { File(it).exists() }
}

/** Times one GET of [probePath] on [host]; an unreachable host gives Long.MAX_VALUE. */
suspend fun probeHost(host: String, probePath: String): Pair<String, Long> = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
    val started = System.nanoTime()
    val reached = runCatching {
        val client = okhttp3.OkHttpClient.Builder().connectTimeout(3, java.util.concurrent.TimeUnit.SECONDS).readTimeout(3, java.util.concurrent.TimeUnit.SECONDS).build()
        client.newCall(okhttp3.Request.Builder().url(host.trimEnd('/') + probePath).get().build()).execute().use { it.isSuccessful }
    }.getOrDefault(false)
    host to if (reached) (System.nanoTime() - started) / 1_000_000 else Long.MAX_VALUE
}
