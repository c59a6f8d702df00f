package app.ui

/**
 * UpdateInstaller's download of the update APK: nothing yet, running ([progress] in percent, -1
 * while the size is unknown), failed with a text for the user, or downloaded and checked.
 */
sealed class DownloadState

object DownloadIdle : DownloadState()

data class Downloading(@JvmField val progress: Int) : DownloadState()

data class DownloadFailed(@JvmField val errorMessage: String) : DownloadState()

object InstallReady : DownloadState()
