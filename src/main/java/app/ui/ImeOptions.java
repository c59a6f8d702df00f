/*
 * Immutable value object for keyboard and input-method settings, compared by five scalar fields
 * plus the hint locale list. equals and hashCode read the same six fields, so equal instances hash
 * alike. toString renders the integer settings through name lookups rather than raw numbers.
 */
package app.ui;

import androidx.compose.ui.text.intl.LocaleList;

public final class ImeOptions {
    /**
     * Default: not single-line, capitalization 0, auto-correct on, keyboard type 1, IME action 1,
     * and an empty hint locale list.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, LocaleList.Companion.getEmpty());
    public final boolean autoCorrect;
    public final int capitalization;
    public final LocaleList hintLocales;
    public final int imeAction;
    public final int keyboardType;
    public final boolean singleLine;

    /**
     * No argument is checked; hintLocales must be non-null because hashCode dereferences it.
     */
    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImeOptions)) {
            return false;
        }
        // Scalar fields are compared first, so the locale lists are compared only when all five
        // match.
        ImeOptions imeOptions = (ImeOptions) obj;
        if (this.singleLine != imeOptions.singleLine) {
            return false;
        }
        if (this.capitalization != imeOptions.capitalization) {
            return false;
        }
        if (this.autoCorrect != imeOptions.autoCorrect) {
            return false;
        }
        if (this.keyboardType != imeOptions.keyboardType) {
            return false;
        }
        if (this.imeAction != imeOptions.imeAction) {
            return false;
        }
        return CaseUtil.areEqual(this.hintLocales, imeOptions.hintLocales);
    }

    @Override
    public final int hashCode() {
        // The trailing 961 (31 * 31) accounts for the always-null platform options.
        int hash = (((((this.singleLine ? 1231 : 1237) * 31 + this.capitalization) * 31 + (this.autoCorrect ? 1231 : 1237)) * 31 + this.keyboardType) * 31 + this.imeAction) * 961;
        // 1231 and 1237 are the hashes Boolean uses for true and false. For DEFAULT the value
        // before the final multiply is 1143578500; times 961 it overflows int and wraps, which
        // does no harm because only agreement with equals matters.
        return this.hintLocales.getLocaleList().hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImeOptions(singleLine=");
        sb.append(this.singleLine);
        sb.append(", capitalization=");
        sb.append(KeyboardCapitalizationValue.nameOf(this.capitalization));
        sb.append(", autoCorrect=");
        sb.append(this.autoCorrect);
        sb.append(", keyboardType=");
        sb.append(KeyboardTypeValue.nameOf(this.keyboardType));
        sb.append(", imeAction=");
        sb.append(ImeActionValue.nameOf(this.imeAction));
        sb.append(", platformImeOptions=");
        // Always prints null for platformImeOptions, since this type keeps no such field.
        sb.append((Object) null);
        sb.append(", hintLocales=");
        sb.append(this.hintLocales);
        sb.append(')');
        return sb.toString();
    }
}
