package app.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * The app's encrypted preferences file "xt_secure_session" (AES256-SIV names, AES256-GCM values,
 * master key in the Android keystore): the session token "tk" and email "em", and the update marks
 * "lf" (last forced version) and "iu" (optional update ignored up to this version).
 */
class PrefsStore(context: Context) {
    val preferences: SharedPreferences = open(context)

    companion object {
        const val FILE = "xt_secure_session"

        fun open(context: Context): SharedPreferences = EncryptedSharedPreferences.create(
            FILE,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }
}

/** The update marks "lf" and "iu", kept in the same encrypted file. */
class UpdatePrefs(context: Context) {
    val prefs: SharedPreferences = PrefsStore.open(context.applicationContext ?: context)
}
