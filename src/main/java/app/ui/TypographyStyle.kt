@file:JvmName("TypographyStyle")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.tokens.DefaultTextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// Written from its caller AppTypography (material3's TypographyTokens copy): TextStyle.copy's $default under the
// copy's R8-trimmed signature (color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight; the rest left
// to their defaults), with the library's defaults mask: a set bit keeps the base's value (16645977 = the copy's
// calls: all but fontSize, fontWeight, fontFamily, letterSpacing and lineHeight defaulted).
fun copyWith(
    base: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    lineHeight: Long,
    marker: Any?,
    mask: Int,
): TextStyle = base.copy(
    color = if (mask and 1 != 0) base.color else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) base.fontSize else TextUnit(fontSize),
    fontWeight = if (mask and 4 != 0) base.fontWeight else fontWeight,
    fontFamily = if (mask and 32 != 0) base.fontFamily else fontFamily,
    letterSpacing = if (mask and 128 != 0) base.letterSpacing else TextUnit(letterSpacing),
    lineHeight = if (mask and 0x20000 != 0) base.lineHeight else TextUnit(lineHeight),
)

/** BaseTextStyles.DEFAULT: material3's internal DefaultTextStyle, the base of every role. */
object BaseTextStyles {
    @JvmField val DEFAULT: TextStyle = DefaultTextStyle
}
