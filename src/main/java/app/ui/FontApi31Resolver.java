/*
 * Resolves a font request to an installed system font when its URI uses the systemfont scheme,
 * taking the URI authority as the family name. Otherwise, or when the lookup fails, it returns
 * null.
 */
package app.ui;

import androidx.core.provider.FontsContractCompat;

import androidx.core.graphics.TypefaceCompatApi29Impl;

import androidx.core.graphics.TypefaceCompat;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class FontApi31Resolver extends TypefaceCompatApi29Impl {
    @Override
    public final Font getFontFromSystemFont(FontsContractCompat.FontInfo request) {
        String systemFontFamilyName = null;
        Uri uri = request.getUri();
        // Objects.equals also copes with a URI that has no scheme: the check fails and the method
        // returns null instead of throwing.
        if (Objects.equals(uri.getScheme(), "systemfont")) {
            systemFontFamilyName = uri.getAuthority();
        }
        if (systemFontFamilyName != null) {
            Typeface base = Typeface.create(systemFontFamilyName, 0);
            Typeface normal = Typeface.create(Typeface.DEFAULT, 0);
            // If the named family resolves to the same typeface as the plain normal default, it is
            // rejected and null is returned.
            Typeface target = (base != null && !base.equals(normal)) ? base : null;
            if (target != null) {
                Font font = TypefaceCompat.guessPrimaryFont(target);
                if (font == null) return font;
                String variationSettings = request.getVariationSettings();
                if (TextUtils.isEmpty(variationSettings)) return font;
                // Variation settings, when present, are applied to a copy built from the guessed
                // font. If building the copy throws IOException, the failure is logged and null is
                // returned.
                try {
                    return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                } catch (IOException e) {
                    Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                    return null;
                }
            } else {
                return null;
            }
        }
        return null;
    }
}
