/*
 * Implements an immutable text style whose equality is split in two. equalsText compares font
 * size, weight, style, synthesis, family, feature settings, letter spacing, baseline shift,
 * geometric transform, locale list, background and platformStyle. equalsPaint compares foreground,
 * shadow, textDecoration and drawStyle. equals needs both to hold. hashCode mixes every field, and
 * mergeWith hands the argument's values to SpanStyleUtil.merge with this style as the base.
 */
package app.ui;

public final class SpanStyle implements Style {
    /**
     * foreground is read through getDuration, getBrush and getScale, which toString prints as
     * color, brush and alpha.
     */
    public final Length foreground;
    public final long fontSize;
    public final TextColorHolder fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final PlatformSpanStyle platformStyle;
    public final DrawStyle drawStyle;

    /**
     * In i, bit n replaces parameter n with its default. For example i = 8193 (bits 0 and 13)
     * makes color ColorConstants.UNSPECIFIED and shadow null, and keeps everything else as passed.
     * platformStyle is always null here.
     */
    public SpanStyle(long color, long fontSize, TextColorHolder textColorHolder, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String str, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, int i) {
        this((i & 1) != 0 ? ColorConstants.UNSPECIFIED : color, (i & 2) != 0 ? TextUnit.Unspecified : fontSize, (i & 4) != 0 ? null : textColorHolder, (i & 8) != 0 ? null : fontStyle, (i & 16) != 0 ? null : fontSynthesis, (i & 32) != 0 ? null : fontFamily, (i & 64) != 0 ? null : str, (i & 128) != 0 ? TextUnit.Unspecified : letterSpacing, (i & 256) != 0 ? null : baselineShift, (i & 512) != 0 ? null : textGeometricTransform, (i & 1024) != 0 ? null : localeList, (i & 2048) != 0 ? ColorConstants.UNSPECIFIED : background, (i & 4096) != 0 ? null : textDecoration, (i & 8192) != 0 ? null : shadow, null);
    }

    /**
     * The argument must be non-null, because its fields are read directly. Units are compared with
     * TextUnit.isEqual, background with ColorUtil.equalsColor, and the rest with CaseUtil.equal.
     */
    public final boolean equalsText(SpanStyle spanStyle) {
        if (this == spanStyle) {
            return true;
        }
        return TextUnit.isEqual(this.fontSize, spanStyle.fontSize) && CaseUtil.equal(this.fontWeight, spanStyle.fontWeight) && CaseUtil.equal(this.fontStyle, spanStyle.fontStyle) && CaseUtil.equal(this.fontSynthesis, spanStyle.fontSynthesis) && CaseUtil.equal(this.fontFamily, spanStyle.fontFamily) && CaseUtil.equal(this.fontFeatureSettings, spanStyle.fontFeatureSettings) && TextUnit.isEqual(this.letterSpacing, spanStyle.letterSpacing) && CaseUtil.equal(this.baselineShift, spanStyle.baselineShift) && CaseUtil.equal(this.textGeometricTransform, spanStyle.textGeometricTransform) && CaseUtil.equal(this.localeList, spanStyle.localeList) && ColorUtil.equalsColor(this.background, spanStyle.background) && CaseUtil.equal(this.platformStyle, spanStyle.platformStyle);
    }

    public final boolean equalsPaint(SpanStyle spanStyle) {
        // Any one of the four paint fields differing makes the result false.
        if (!CaseUtil.equal(this.foreground, spanStyle.foreground) || !CaseUtil.equal(this.shadow, spanStyle.shadow) || !CaseUtil.equal(this.textDecoration, spanStyle.textDecoration) || !CaseUtil.equal(this.drawStyle, spanStyle.drawStyle)) {
            return false;
        }
        return true;
    }

    public final SpanStyle mergeWith(SpanStyle spanStyle) {
        // A null argument returns this unchanged. Otherwise every value comes from the argument,
        // including the three parts of its foreground.
        if (spanStyle == null) {
            return this;
        }
        Length length = spanStyle.foreground;
        return SpanStyleUtil.merge(this, length.getDuration(), length.getBrush(), length.getScale(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.platformStyle, spanStyle.drawStyle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any non-SpanStyle, including null, is unequal.
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) other;
        return equalsText(spanStyle) && equalsPaint(spanStyle);
    }

    @Override
    public final int hashCode() {
        Length length = this.foreground;
        long duration = length.getDuration();
        int result = ColorConstants.COMPANION_TAG;
        int iB = ComposeException.hashLong(duration) * 31;
        FrameSink2 brush = length.getBrush();
        int iFloatToIntBits = (Float.floatToIntBits(length.getScale()) + ((iB + (brush != null ? brush.hashCode() : 0)) * 31)) * 31;
        TextUnitType[] textUnitTypeArr = TextUnit.UNITS;
        int iB2 = ComposeException.hashLong(this.fontSize);
        int i = (iFloatToIntBits + iB2) * 31;
        TextColorHolder textColorHolder = this.fontWeight;
        int iHashCode = (i + (textColorHolder != null ? textColorHolder.value : 0)) * 31;
        FontStyle fontStyle = this.fontStyle;
        int iHashCode2 = (iHashCode + (fontStyle != null ? fontStyle.value : 0)) * 31;
        FontSynthesis fontSynthesis = this.fontSynthesis;
        int iHashCode3 = (iHashCode2 + (fontSynthesis != null ? fontSynthesis.value : 0)) * 31;
        FontFamily fontFamily = this.fontFamily;
        int iHashCode4 = (iHashCode3 + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String str = this.fontFeatureSettings;
        int iHashCode5 = (iHashCode4 + (str != null ? str.hashCode() : 0)) * 31;
        int iB3 = ComposeException.hashLong(this.letterSpacing);
        int i2 = (iHashCode5 + iB3) * 31;
        BaselineShift baselineShift = this.baselineShift;
        int iFloatToIntBits2 = (i2 + (baselineShift != null ? Float.floatToIntBits(baselineShift.value) : 0)) * 31;
        TextGeometricTransform textGeometricTransform = this.textGeometricTransform;
        int iHashCode6 = (iFloatToIntBits2 + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        LocaleList localeList = this.localeList;
        // hashWithLong mixes background into the running hash before textDecoration is added.
        int iT = ComposeRememberHelper.hashWithLong((iHashCode6 + (localeList != null ? localeList.locales.hashCode() : 0)) * 31, 31, this.background);
        TextDecoration textDecoration = this.textDecoration;
        int iHashCode7 = (iT + (textDecoration != null ? textDecoration.value : 0)) * 31;
        Shadow shadow = this.shadow;
        int iHashCode8 = (iHashCode7 + (shadow != null ? shadow.hashCode() : 0)) * 31;
        PlatformSpanStyle platformSpanStyle = this.platformStyle;
        int iHashCode9 = (iHashCode8 + (platformSpanStyle != null ? platformSpanStyle.hashCode() : 0)) * 31;
        DrawStyle drawStyle = this.drawStyle;
        return iHashCode9 + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        Length length = this.foreground;
        sb.append((Object) ColorConstants.colorToString(length.getDuration()));
        sb.append(", brush=");
        sb.append(length.getBrush());
        sb.append(", alpha=");
        sb.append(length.getScale());
        sb.append(", fontSize=");
        sb.append((Object) TextUnit.toText(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) TextUnit.toText(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        // appendColor writes the background and also the label ", textDecoration=", so that label
        // is not appended again.
        ComposeException.appendColor(this.background, sb, ", textDecoration=");
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=");
        sb.append(this.platformStyle);
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Stores each argument as given, with no defaulting or checks. Both other constructors end
     * here.
     */
    public SpanStyle(Length length, long j, TextColorHolder textColorHolder, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String str, long j2, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long j3, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformSpanStyle, DrawStyle drawStyle) {
        this.foreground = length;
        this.fontSize = j;
        this.fontWeight = textColorHolder;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = str;
        this.letterSpacing = j2;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = j3;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformSpanStyle;
        this.drawStyle = drawStyle;
    }

    public SpanStyle(long j, long j2, TextColorHolder textColorHolder, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String str, long j3, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long j4, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformSpanStyle) {
        // Any color other than 16 is wrapped in a new Color. 16 yields ColorKt.Unspecified.
        // drawStyle is always null here.
        this(j != 16 ? new Color(j) : ColorKt.Unspecified, j2, textColorHolder, fontStyle, fontSynthesis, fontFamily, str, j3, baselineShift, textGeometricTransform, localeList, j4, textDecoration, shadow, platformSpanStyle, null);
    }
}
