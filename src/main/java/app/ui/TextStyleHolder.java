/*
 * Wraps a Compose TextLayoutInput and gives it value equality over the inputs that shape a text
 * layout. equals compares the text, the layout-affecting parts of the style, placeholders, max
 * lines, soft wrap, overflow, density, layout direction, font family resolver and constraints.
 * hashCode folds the text, many individual style fields and the remaining inputs into one int with
 * a multiply-by-31 chain. As a result, separately built inputs with matching values compare equal.
 */
package app.ui;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.TextGeometricTransform;

public final class TextStyleHolder {
    /**
     * Every equals and hashCode read goes through this field, so it must not be null.
     */
    public final TextLayoutInput styledText;

    public TextStyleHolder(TextLayoutInput styledText) {
        this.styledText = styledText;
    }

    /**
     * Styles are compared with hasSameLayoutAffectingAttributes, so inputs whose styles differ
     * only in attributes that do not affect layout still count as equal. The font family resolver
     * is compared by reference; text, placeholders and density go through CaseUtil.equalsValue.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(obj instanceof TextStyleHolder)) {
            return false;
        }
        TextLayoutInput styledText = this.styledText;
        AnnotatedString annotatedText = styledText.getText();
        TextLayoutInput styledText2 = ((TextStyleHolder) obj).styledText;
        return CaseUtil.equalsValue(annotatedText, styledText2.getText()) && styledText.getStyle().hasSameLayoutAffectingAttributes(styledText2.getStyle())
                && CaseUtil.equalsValue(styledText.getPlaceholders(), styledText2.getPlaceholders()) && styledText.getMaxLines() == styledText2.getMaxLines()
                && styledText.getSoftWrap() == styledText2.getSoftWrap() && TextSelectionCopyCallsKt.layoutInputOverflow(styledText) == TextSelectionCopyCallsKt.layoutInputOverflow(styledText2)
                && CaseUtil.equalsValue(styledText.getDensity(), styledText2.getDensity()) && styledText.getLayoutDirection() == styledText2.getLayoutDirection()
                && styledText.getFontFamilyResolver() == styledText2.getFontFamilyResolver()
                && TextSelectionCopyCallsKt.layoutInputConstraints(styledText) == TextSelectionCopyCallsKt.layoutInputConstraints(styledText2);
    }

    @Override
    public final int hashCode() {
        TextLayoutInput styledText = this.styledText;
        // The text hash is multiplied by 31 here but joins the chain only later, at the platform
        // text style step.
        int hashCode = styledText.getText().hashCode() * 31;
        TextStyle textStyle = styledText.getStyle();
        SpanStyle spanStyle = textStyle.getSpanStyle$ui_text();
        long fontSize = TextSelectionCopyCallsKt.spanFontSize(spanStyle);
        int hashCode1 = Long.hashCode(fontSize) * 31;
        FontWeight textColorHolder = spanStyle.getFontWeight();
        int zero = 0;
        int hashCode2 = (hashCode1 + (textColorHolder != null ? textColorHolder.getWeight() : 0)) * 31;
        Integer fontStyleHolder = TextSelectionCopyCallsKt.spanFontStyle(spanStyle);
        int hashCode3 = (hashCode2 + (fontStyleHolder != null ? fontStyleHolder : 0)) * 31;
        Integer fontSynthesisHolder = TextSelectionCopyCallsKt.spanFontSynthesis(spanStyle);
        int hashCode4 = (hashCode3 + (fontSynthesisHolder != null ? fontSynthesisHolder : 0)) * 31;
        FontFamily fontFamilyHolder = spanStyle.getFontFamily();
        int hashCode5 = (hashCode4 + (fontFamilyHolder != null ? fontFamilyHolder.hashCode() : 0)) * 31;
        String str = spanStyle.getFontFeatureSettings();
        int hashCode6 = (hashCode5 + (str != null ? str.hashCode() : 0)) * 31;
        int hashCode7 = (Long.hashCode(TextSelectionCopyCallsKt.spanLetterSpacing(spanStyle)) + hashCode6) * 31;
        Float baselineShiftHolder = TextSelectionCopyCallsKt.spanBaselineShift(spanStyle);
        // The baseline shift contributes its raw float bits via Float.floatToIntBits.
        int hashCode8 = (hashCode7 + (baselineShiftHolder != null ? Float.floatToIntBits(baselineShiftHolder) : 0)) * 31;
        TextGeometricTransform geometricTransform = spanStyle.getTextGeometricTransform();
        int hashCode9 = (hashCode8 + (geometricTransform != null ? geometricTransform.hashCode() : 0)) * 31;
        LocaleList localeHolder = spanStyle.getLocaleList();
        // Uses the hash of the inner locale list rather than of the LocaleList wrapper.
        int hashCode10 = (hashCode9 + (localeHolder != null ? localeHolder.getLocaleList().hashCode() : 0)) * 31;
        long background = TextSelectionCopyCallsKt.spanBackground(spanStyle);
        // The background color is folded in through ComposeRememberHelper.mixLong with 31 instead
        // of the inline pattern.
        int mixed = ComposeRememberHelper.mixLong(hashCode10, 31, background);
        PlatformSpanStyle platformStyle = spanStyle.getPlatformStyle();
        int hashCode11 = (mixed + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        // The paragraph style is hashed as a whole, unlike the span style, which is broken into
        // separate fields.
        int hashCode12 = (textStyle.getParagraphStyle$ui_text().hashCode() + hashCode11) * 31;
        PlatformTextStyle lineHeightStyle = textStyle.getPlatformStyle();
        int hashCode13 = (hashCode12 + (lineHeightStyle != null ? lineHeightStyle.hashCode() : zero) + hashCode) * 31;
        int hashCode14 = ((((styledText.getPlaceholders().hashCode() + hashCode13) * 31 + styledText.getMaxLines()) * 31
                + (styledText.getSoftWrap() ? 1231 : 1237)) * 31 + TextSelectionCopyCallsKt.layoutInputOverflow(styledText)) * 31;
        int hashCode15 = (styledText.getDensity().hashCode() + hashCode14) * 31;
        int hashCode16 = (styledText.getLayoutDirection().hashCode() + hashCode15) * 31;
        int hashCode17 = (styledText.getFontFamilyResolver().hashCode() + hashCode16) * 31;
        long constraints = TextSelectionCopyCallsKt.layoutInputConstraints(styledText);
        // The constraints long is folded by XOR-ing its high and low halves and added without a
        // final multiply.
        return (int) (constraints ^ constraints >>> 32) + hashCode17;
    }
}
