package app.ui

/** The login card scaffold's screen colors (also its top bar's), dark and light theme, as Color longs. */
object ThemeColors {
    @JvmField val darkBackground: Long = androidx.compose.ui.graphics.Color(0xFF111318).value.toLong()
    @JvmField val lightBackground: Long = androidx.compose.ui.graphics.Color(0xFFF5F6FA).value.toLong()
}
