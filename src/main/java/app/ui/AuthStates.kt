package app.ui

// States of AuthRepository.messageState: nothing running, or a login/register/reset request
// in flight (LoginScreen disables its buttons and shows a spinner then).
object AuthIdle
object VerifyCodeLoading

// States of AuthRepository.resultState for an emailed code. CodeError carries the text shown to
// the user.
object CodeIdle
object CodeSending
object CodeSentSuccess
data class CodeError(val message: String)
