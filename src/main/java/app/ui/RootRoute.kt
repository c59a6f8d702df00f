package app.ui

/** The theme mode the app runs in: handed from the start to the theme, RootScreen and the settings. */
enum class RootRoute { SYSTEM, LIGHT, DARK }
