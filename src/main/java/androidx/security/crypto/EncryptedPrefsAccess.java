package androidx.security.crypto;

import android.content.SharedPreferences;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplate;

import java.security.GeneralSecurityException;

/**
 * The package-private parts of EncryptedSharedPreferences.create that SwitchLambda kind 18 runs inline
 * (R8 inlined create there): each scheme's key template and the constructor over the built ciphers.
 */
public final class EncryptedPrefsAccess {
    private EncryptedPrefsAccess() {
    }

    public static KeyTemplate keyTemplate(EncryptedSharedPreferences.PrefKeyEncryptionScheme scheme) throws GeneralSecurityException {
        return scheme.getKeyTemplate();
    }

    public static KeyTemplate keyTemplate(EncryptedSharedPreferences.PrefValueEncryptionScheme scheme) throws GeneralSecurityException {
        return scheme.getKeyTemplate();
    }

    public static EncryptedSharedPreferences newInstance(String fileName, String masterKeyAlias, SharedPreferences preferences,
            Aead valueAead, DeterministicAead keyDeterministicAead) {
        return new EncryptedSharedPreferences(fileName, masterKeyAlias, preferences, valueAead, keyDeterministicAead);
    }
}
