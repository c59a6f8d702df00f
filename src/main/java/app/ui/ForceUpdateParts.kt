package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// The force-update screen's callbacks. ForceUpdateScreenKt names them as kinds of the grab-bags
// ActionLambda (9), DispatchTask (14) and LambdaDispatcher (8); those files don't compile yet
// (build/left-out.txt), so the screen takes these in their place.

/**
 * The primary button: with a checked APK ready ("安装更新") it opens the installer again, otherwise
 * ("下载更新", also after a failure) it downloads the offered APK, checks its md5 and installs it.
 */
class ForceUpdateAction(
    private val updateInfo: UpdateInfo?,
    private val installer: UpdateInstaller,
    private val scope: CoroutineScope,
    private val state: State<*>,
) : () -> Unit {
    override fun invoke() {
        when {
            state.value is Downloading -> Unit
            state.value == InstallReady -> installer.installLatest()
            updateInfo != null -> launchApkInstall(scope, installer, updateInfo, null)
        }
    }
}

/** The download bar's fraction: the percentage of [downloading], 0 while the size is unknown. */
class DownloadProgress(private val downloading: Downloading) : () -> Float {
    override fun invoke(): Float = if (downloading.progress > 0) downloading.progress / 100f else 0f
}

/** The primary button's label, read from the installer's state. */
class UpdateButtonLabel(private val state: State<*>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        ForceUpdateScreenKt.renderUpdateButtonLabel(state, scope, composer, changed)
    }
}
