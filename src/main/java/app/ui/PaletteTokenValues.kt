/*
 * Exposes material3's internal palette tokens to Java as plain long fields. Each field reads one
 * PaletteTokens color once, when the object is first initialized, and keeps its packed value.
 * Because of @JvmField in an object, Java reads each value as a static field, with no getter and
 * no Color wrapper. The file-level suppression is what lets this code reach the library's internal
 * PaletteTokens object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.tokens.PaletteTokens

// Written from its caller ProtoTypeIds (material3's ColorLightTokens copy): the internal PaletteTokens it reads, as
// packed Color longs for Java (PaletteTokens' getters are mangled). The copy's R8 names toneA..toneAX are these
// tokens: its 47 fields follow ColorLightTokens' order (SurfaceTint dropped) with the same repeats, and the tone
// letters follow PaletteTokens' alphabetical order.
object PaletteTokenValues {
    /**
     * Color.value is a ULong holding the packed color, and toLong() keeps the same 64 bits. A Java
     * caller can therefore turn the number back into the same Color, with its channels and color
     * space unchanged.
     */
    @JvmField val Error10: Long = PaletteTokens.Error10.value.toLong()
    @JvmField val Error40: Long = PaletteTokens.Error40.value.toLong()
    @JvmField val Error90: Long = PaletteTokens.Error90.value.toLong()
    @JvmField val Error100: Long = PaletteTokens.Error100.value.toLong()
    /**
     * The fields run in alphabetical order of palette name and then by ascending tone. Only the
     * tones listed here exist as fields, so a tone such as Neutral50 has no field to read.
     */
    @JvmField val Neutral0: Long = PaletteTokens.Neutral0.value.toLong()
    @JvmField val Neutral10: Long = PaletteTokens.Neutral10.value.toLong()
    @JvmField val Neutral20: Long = PaletteTokens.Neutral20.value.toLong()
    @JvmField val Neutral87: Long = PaletteTokens.Neutral87.value.toLong()
    @JvmField val Neutral90: Long = PaletteTokens.Neutral90.value.toLong()
    @JvmField val Neutral92: Long = PaletteTokens.Neutral92.value.toLong()
    @JvmField val Neutral94: Long = PaletteTokens.Neutral94.value.toLong()
    @JvmField val Neutral95: Long = PaletteTokens.Neutral95.value.toLong()
    @JvmField val Neutral96: Long = PaletteTokens.Neutral96.value.toLong()
    @JvmField val Neutral98: Long = PaletteTokens.Neutral98.value.toLong()
    @JvmField val Neutral100: Long = PaletteTokens.Neutral100.value.toLong()
    /**
     * NeutralVariant has four tones here and Neutral has eleven, so the groups differ in size.
     */
    @JvmField val NeutralVariant30: Long = PaletteTokens.NeutralVariant30.value.toLong()
    @JvmField val NeutralVariant50: Long = PaletteTokens.NeutralVariant50.value.toLong()
    @JvmField val NeutralVariant80: Long = PaletteTokens.NeutralVariant80.value.toLong()
    @JvmField val NeutralVariant90: Long = PaletteTokens.NeutralVariant90.value.toLong()
    @JvmField val Primary10: Long = PaletteTokens.Primary10.value.toLong()
    @JvmField val Primary30: Long = PaletteTokens.Primary30.value.toLong()
    @JvmField val Primary40: Long = PaletteTokens.Primary40.value.toLong()
    @JvmField val Primary80: Long = PaletteTokens.Primary80.value.toLong()
    @JvmField val Primary90: Long = PaletteTokens.Primary90.value.toLong()
    @JvmField val Primary100: Long = PaletteTokens.Primary100.value.toLong()
    @JvmField val Secondary10: Long = PaletteTokens.Secondary10.value.toLong()
    @JvmField val Secondary30: Long = PaletteTokens.Secondary30.value.toLong()
    @JvmField val Secondary40: Long = PaletteTokens.Secondary40.value.toLong()
    @JvmField val Secondary80: Long = PaletteTokens.Secondary80.value.toLong()
    @JvmField val Secondary90: Long = PaletteTokens.Secondary90.value.toLong()
    @JvmField val Secondary100: Long = PaletteTokens.Secondary100.value.toLong()
    @JvmField val Tertiary10: Long = PaletteTokens.Tertiary10.value.toLong()
    @JvmField val Tertiary30: Long = PaletteTokens.Tertiary30.value.toLong()
    @JvmField val Tertiary40: Long = PaletteTokens.Tertiary40.value.toLong()
    @JvmField val Tertiary80: Long = PaletteTokens.Tertiary80.value.toLong()
    @JvmField val Tertiary90: Long = PaletteTokens.Tertiary90.value.toLong()
    @JvmField val Tertiary100: Long = PaletteTokens.Tertiary100.value.toLong()
}
