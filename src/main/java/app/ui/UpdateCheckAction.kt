package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The optional update dialog's "更新": marks the dialog busy ([busy] = its isActive, which disables
 * the button), fetches the offered APK through [installer] (cached copy kept when its md5 matches),
 * hands a checked APK to the system installer, and clears the busy mark. A failed download or a
 * wrong md5 starts no installer; the installer's state holds the failure text.
 * (The same steps as TaskCoroutine's kind 0, runInstall.)
 */
class UpdateCheckAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val installer: UpdateInstaller,
    private val updateInfo: UpdateInfo,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        scope.launch {
            try {
                val error = withContext(Dispatchers.IO) {
                    installer.verifyCachedApk(updateInfo.downloadUrl, updateInfo.checksum)
                }
                if (error == null) {
                    installer.installLatest()
                }
            } finally {
                busy.value = false
            }
        }
    }
}
