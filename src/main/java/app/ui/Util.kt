package app.ui

/**
 * The original hides its fallback API base here in a non-plain form and turns it into text at run
 * time. Neither the hidden value nor its decoding is reproduced: [fallbackApiBase] is an opaque,
 * empty placeholder and [textOf] yields "" for it, so without the setting read by
 * NativeGuard.getApiBase the app has no backend (and boot ends on the emergency-contact screen).
 */
object Util {
    @JvmField
    val fallbackApiBase: ByteArray = ByteArray(0)

    @JvmStatic
    fun textOf(hidden: ByteArray): String = ""
}
