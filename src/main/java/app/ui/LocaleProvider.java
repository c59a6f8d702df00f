/*
 * Exposes a Locale through get and an untyped tag object through getTag.
 */
package app.ui;

import java.util.Locale;

public interface LocaleProvider {
    Object getTag();

    Locale get();
}
