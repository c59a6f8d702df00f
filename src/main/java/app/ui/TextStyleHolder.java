package app.ui;

/**
 * Wraps a StyledText so that equality covers only what feeds text layout, not every style detail.
 */
public final class TextStyleHolder {
    public final StyledText styledText;

    public TextStyleHolder(StyledText styledText) {
        this.styledText = styledText;
    }

    /**
     * text, placeholders and density are compared by value, and style only through hasSameLayout.
     * fontFamilyResolver is compared by reference, and the packed constraints through
     * Constraints.equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleHolder)) {
            return false;
        }
        StyledText styledText = this.styledText;
        AnnotatedText annotatedText = styledText.text;
        StyledText styledText2 = ((TextStyleHolder) obj).styledText;
        return CaseUtil.equalsValue(annotatedText, styledText2.text) && styledText.style.hasSameLayout(styledText2.style)
                && CaseUtil.equalsValue(styledText.placeholders, styledText2.placeholders) && styledText.maxLines == styledText2.maxLines
                && styledText.softWrap == styledText2.softWrap && styledText.overflow == styledText2.overflow
                && CaseUtil.equalsValue(styledText.density, styledText2.density) && styledText.layoutDirection == styledText2.layoutDirection
                && styledText.fontFamilyResolver == styledText2.fontFamilyResolver
                && Constraints.equal(styledText.constraints, styledText2.constraints);
    }

    /**
     * Every field is folded in with multiplier 31, and a null optional style field contributes 0.
     */
    @Override
    public final int hashCode() {
        StyledText styledText = this.styledText;
        int hashCode = styledText.text.hashCode() * 31;
        TextStyle textStyle = styledText.style;
        SpanStyle spanStyle = textStyle.spanStyle;
        long fontSize = spanStyle.fontSize;
        UnitType[] unitTypes = UnitTypes.values;
        int hashCode1 = HashUtil.hashOf(fontSize) * 31;
        TextColorHolder textColorHolder = spanStyle.textColor;
        int zero = 0;
        int hashCode2 = (hashCode1 + (textColorHolder != null ? textColorHolder.value : 0)) * 31;
        FontStyleHolder fontStyleHolder = spanStyle.fontStyle;
        int hashCode3 = (hashCode2 + (fontStyleHolder != null ? fontStyleHolder.value : 0)) * 31;
        FontSynthesisHolder fontSynthesisHolder = spanStyle.fontSynthesis;
        int hashCode4 = (hashCode3 + (fontSynthesisHolder != null ? fontSynthesisHolder.value : 0)) * 31;
        FontFamilyHolder fontFamilyHolder = spanStyle.fontFamily;
        int hashCode5 = (hashCode4 + (fontFamilyHolder != null ? fontFamilyHolder.hashCode() : 0)) * 31;
        String str = spanStyle.fontFeatureSettings;
        int hashCode6 = (hashCode5 + (str != null ? str.hashCode() : 0)) * 31;
        int hashCode7 = (HashUtil.hashOf(spanStyle.letterSpacing) + hashCode6) * 31;
        BaselineShiftHolder baselineShiftHolder = spanStyle.baselineShift;
        int hashCode8 = (hashCode7 + (baselineShiftHolder != null ? Float.floatToIntBits(baselineShiftHolder.multiplier) : 0)) * 31;
        GeometricTransform geometricTransform = spanStyle.geometricTransform;
        int hashCode9 = (hashCode8 + (geometricTransform != null ? geometricTransform.hashCode() : 0)) * 31;
        LocaleHolder localeHolder = spanStyle.localeList;
        int hashCode10 = (hashCode9 + (localeHolder != null ? localeHolder.locales.hashCode() : 0)) * 31;
        long background = spanStyle.background;
        int colorValue = ColorConstants.defaultValue;
        int mixed = ComposeRememberHelper.mixLong(hashCode10, 31, background);
        PlatformStyle platformStyle = spanStyle.platformStyle;
        int hashCode11 = (mixed + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        int hashCode12 = (textStyle.paragraphStyle.hashCode() + hashCode11) * 31;
        LineHeightStyle lineHeightStyle = textStyle.lineHeightStyle;
        int hashCode13 = (hashCode12 + (lineHeightStyle != null ? lineHeightStyle.hashCode() : zero) + hashCode) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hashCode14 = ((((styledText.placeholders.hashCode() + hashCode13) * 31 + styledText.maxLines) * 31
                + (styledText.softWrap ? 1231 : 1237)) * 31 + styledText.overflow) * 31;
        int hashCode15 = (styledText.density.hashCode() + hashCode14) * 31;
        int hashCode16 = (styledText.layoutDirection.hashCode() + hashCode15) * 31;
        int hashCode17 = (styledText.fontFamilyResolver.hashCode() + hashCode16) * 31;
        long constraints = styledText.constraints;
        // The packed constraints long is folded as Long.hashCode does, e.g. 0x0000000100000002
        // gives 1 ^ 2 = 3.
        return (int) (constraints ^ constraints >>> 32) + hashCode17;
    }
}
