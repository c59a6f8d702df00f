package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches the offered APK through [installer] (a cached copy is kept when its md5 matches), hands a
 * checked APK to the system installer, then runs [done]. A failed download or a wrong md5 starts no
 * installer; the installer's state holds the failure text. (The steps of TaskCoroutine's kind 0.)
 */
fun launchApkInstall(scope: CoroutineScope, installer: UpdateInstaller, updateInfo: UpdateInfo, done: (() -> Unit)?): Job =
    scope.launch {
        try {
            val error = withContext(Dispatchers.IO) {
                installer.verifyCachedApk(updateInfo.downloadUrl, updateInfo.checksum)
            }
            if (error == null) {
                installer.installLatest()
            }
        } finally {
            done?.invoke()
        }
    }

/**
 * The optional update dialog's "下载更新": marks the dialog busy ([busy] = its isActive, which disables
 * the button) while the offered APK is fetched, checked and handed to the installer.
 */
class UpdateCheckAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val installer: UpdateInstaller,
    private val updateInfo: UpdateInfo,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        launchApkInstall(scope, installer, updateInfo) { busy.value = false }
    }
}
