/*
 * Link annotation value holding a URL and optional link styles, with equality and hashing over
 * both fields.
 */
package app.ui;

import androidx.compose.ui.text.TextLinkStyles;

public final class UrlAnnotation extends LinkAnnotationBase {
    public final String url;
    public final TextLinkStyles styles;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotation)) {
            return false;
        }
        UrlAnnotation urlAnnotation = (UrlAnnotation) obj;
        if (!CaseUtil.areEqual(this.url, urlAnnotation.url)) {
            return false;
        }
        if (!CaseUtil.areEqual(this.styles, urlAnnotation.styles)) {
            return false;
        }
        return true;
    }

    @Override
    public final TextLinkStyles getStyles() {
        return this.styles;
    }

    @Override
    public final int hashCode() {
        // url must be non-null here while styles may be null; for url "a" (hash 97) and no styles
        // the result is (97 * 31 + 0) * 31 = 93217.
        int hashCode = this.url.hashCode() * 31;
        TextLinkStyles textLinkStyles = this.styles;
        return (hashCode + (textLinkStyles != null ? textLinkStyles.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Styles are left out, so two unequal annotations can print the same.
        return "LinkAnnotation.Url(url=" + this.url + ")";
    }

    public UrlAnnotation(String str, TextLinkStyles textLinkStyles) {
        this.url = str;
        this.styles = textLinkStyles;
    }
}
