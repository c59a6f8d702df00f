package app.ui

/** The three forms of LoginScreen: sign in, register with an emailed code, reset the password. */
enum class LoginStep { Login, Register, Reset }
