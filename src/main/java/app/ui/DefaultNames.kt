package app.ui

import java.security.SecureRandom

/**
 * The default a share sheet's extraction-code field gets when it opens empty (StateUpdateLambda kinds
 * 8 and 9): four characters of lower-case letters and digits without look-alikes, the alphabet the
 * Baidu share (ListHolder.share) uses for a code left blank.
 */
object DefaultNames {
    private const val ALPHABET = "abcdefghijkmnpqrstuvwxyz23456789"
    private val random = SecureRandom()

    @JvmStatic
    fun generate(): String = (1..4).map { ALPHABET[random.nextInt(ALPHABET.length)] }.joinToString("")
}
