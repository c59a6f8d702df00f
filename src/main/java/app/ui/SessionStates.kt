package app.ui

// What AuthRepository.refreshUser finds (besides ActiveUser): a saved session the backend could not
// confirm (network error; the saved email, if any), or no session at all.
data class OfflineUser(val email: String?)

object LoggedOut
