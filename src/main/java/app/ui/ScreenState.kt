package app.ui

/**
 * What RootScreen shows. BootCoroutine decides it; ScreenStateReady is the offline screen (no
 * network with a saved session), ScreenStateForceUpdate carries the update (null when only the
 * remembered forced version is known).
 */
sealed class ScreenState

object ScreenStateLoading : ScreenState()

object ScreenStateReady : ScreenState()

object ScreenStateIntegrityError : ScreenState()

data class ScreenStateForceUpdate(val updateInfo: UpdateInfo?) : ScreenState()

object ScreenStateEmergency : ScreenState()

object ScreenStateLogin : ScreenState()

object ScreenStateMain : ScreenState()
