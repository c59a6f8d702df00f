package app.ui

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/*
 * The names ImeOptions.toString prints for its packed option ints: the library value classes'
 * toString (their "toString-impl" is mangled and the constructors private, so the value is found
 * among the class's constants: a value class's hashCode is its int). Unknown values print
 * "Invalid", as the library's toString does.
 */

object KeyboardCapitalizationValue {
    private val all = with(KeyboardCapitalization) { listOf(Unspecified, None, Characters, Words, Sentences) }

    @JvmStatic
    fun nameOf(value: Int): String = all.firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid"
}

object KeyboardTypeValue {
    private val all = with(KeyboardType) {
        listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
    }

    @JvmStatic
    fun nameOf(value: Int): String = all.firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid"
}

object ImeActionValue {
    private val all = with(ImeAction) { listOf(Unspecified, Default, None, Go, Search, Send, Previous, Next, Done) }

    @JvmStatic
    fun nameOf(value: Int): String = all.firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid"
}
