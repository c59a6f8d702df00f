package app.ui

import androidx.compose.runtime.MutableState

/** The drive screen's file sheet that ShareFileAction opens: the panel state shows the file's actions, or none. */
object ShareFileDialogs {
    @JvmStatic
    fun setVisible(panel: MutableState<DrivePanel>, visible: Boolean) {
        panel.value = if (visible) DrivePanel.Actions else DrivePanel.None
    }
}
