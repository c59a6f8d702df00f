/*
 * Logs in, looks up a nickname and stores the account, returning whether the login produced a
 * token.
 */
package app.ui

import com.draronex.app.data.db.Pan123AccountDao
import com.draronex.app.data.db.Pan123AccountEntity
import com.draronex.app.data.network.Pan123Api

class LoginAccountSaver(
    val accountDao: Pan123AccountDao,
    private val api: Pan123Api
) {
    suspend fun loginAndSave(account: String, pass: String): Boolean {
        // Only the account is trimmed; pass is sent unchanged.
        val email = account.trim()
        val token = api.login(email, pass)
        if (token.isBlank()) return false

        // A null or blank nickname falls back to the trimmed email.
        val nick = api.fetchNickname(token)
            ?.takeIf { it.isNotBlank() }
            ?: email

        accountDao.upsert(Pan123AccountEntity(
            "pan123",
            token,
            email,
            nick
        ))
        return true
    }
}
