package app.ui

/**
 * The outcome of a Xunlei account step (password login, SMS request, SDK login): the tokens on
 * success, or whether an SMS verification is needed (with its id), or the service's message.
 */
data class LoginResult(
    val accessToken: String = "",
    val refreshToken: String = "",
    val userId: String = "",
    val needsVerification: Boolean = false,
    val verificationToken: String = "",
    val message: String = ""
)
