package app.ui

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.draronex.app.security.NativeGuard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Probes all [hosts] in parallel and returns the one that answered fastest,
 * or [fallback] when none of them did.
 */
suspend fun pickFastestHost(hosts: ArrayList<String>, fallback: String, probePath: String): String = coroutineScope {
    // All probes start before any is awaited, so the total wait is roughly the slowest probe, not
    // the sum. An empty host list yields the fallback.
    val probes = hosts.map { host -> async { probeHost(host, probePath) } }
    val results = probes.map { it.await() }
    // Unreachable candidates carry Long.MAX_VALUE and are skipped
    results.filter { it.second < Long.MAX_VALUE }
        .minByOrNull { it.second }
        ?.first ?: fallback
}

class BootCoroutine(
    private val bootRepo: AuthRepository,
    private val appContext: Context,
    private val bootKey: MutableState<Int>,
    private val _root: MutableState<ScreenState>,
    private val pending: MutableState<UpdateInfo?>,
    private val completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("DRARONEX_DBG", "boot start bootKey=${bootKey.value}")
        // Phase 1: verify reachability before anything else
        val alive = bootRepo.api.ping()
        // Each failed phase sets a state and returns, so later phases never run.
        if (!alive) {
            Log.w("DRARONEX_DBG", "boot: ping FAILED -> RootState.EmergencyContact")
            _root.value = ScreenStateEmergency
            return
        }
        // Phase 2: integrity checks
        val sigOk = runCatching {
            passesEnvironmentChecks(appContext) &&
                NativeGuard.verifySignature(appContext)
        }.getOrDefault(false)
        if (!sigOk) {
            Log.w("DRARONEX_DBG", "boot: signature check FAILED -> RootState.IntegrityError")
            _root.value = ScreenStateIntegrityError
            return
        }
        afterChecks()
    }

    /** Phases 3 and 4: the version gate and the session route, run once the integrity checks passed. */
    suspend fun afterChecks() {
        // Phase 3: version check — force-update gate + passive advisory
        val deviceId = UpdatePrefs(appContext)
        // If the package lookup throws, the version is taken as 1, so any remote latestCode above
        // 1 counts as newer.
        val curVer = runCatching {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionCode
        }.getOrDefault(1)
        val updateResponse = bootRepo.api.fetch("/api/update?code=$curVer") { UpdateInfo.fromJson(it) }
        val remoteInfo = updateResponse.data
        if (updateResponse.isSuccess && remoteInfo != null) {
            val remote = remoteInfo as UpdateInfo
            if (remote.forced) {
                // Remember the forced version so the gate still holds when the check fails later
                val _sidPrefs = deviceId.prefs.edit()
                _sidPrefs.putInt("lf", remote.latestCode)
                _sidPrefs.apply()
            }
            if (remote.forced && remote.latestCode > curVer) {
                // Forced: this version is too old -> hard gate
                Log.w("DRARONEX_DBG", "boot: force update -> RootState.ForceUpdate latest=${remote.latestCode} cur=$curVer")
                _root.value = ScreenStateForceUpdate(remote)
                return
            }
            // The advisory shows only while the stored "iu" is below latestCode. With iu=41 and
            // latest=42 it shows; with iu=42 it does not.
            if (!remote.forced && remote.latestCode > curVer &&
                deviceId.prefs.getInt("iu", 0) < remote.latestCode
            ) {
                // Passive advisory not dismissed for this version -> show card
                pending.value = remote
            }
        } else {
            // The default of 0 means a device with no stored "lf" is never gated here.
            val lfCode = deviceId.prefs.getInt("lf", 0)
            if (lfCode > curVer) {
                // Update check failed: the last known forced update is still in effect
                Log.w("DRARONEX_DBG", "boot: cached forced update > current -> RootState.ForceUpdate(null)")
                _root.value = ScreenStateForceUpdate(null)
                return
            }
        }

        // Phase 4: route by session state
        when (bootRepo.refreshUser()) {
            is ActiveUser -> {
                Log.d("DRARONEX_DBG", "boot: session Active -> RootState.Main")
                _root.value = ScreenStateMain
            }

            is OfflineUser -> {
                Log.w("DRARONEX_DBG", "boot: session Offline -> RootState.Offline")
                _root.value = ScreenStateReady
            }

            LoggedOut -> {
                Log.d("DRARONEX_DBG", "boot: no session -> RootState.Login")
                _root.value = ScreenStateLogin
            }
        }
    }
}
