/*
 * Reads the stored account from the DAO exposed by the cookie source and returns that account's
 * cookie, or null when no account is stored. Both kind branches run the same lookup, so kind does
 * not change the result.
 */
package app.ui

import com.draronex.app.data.db.UCAccountEntity

class AccountCookieLoader(
    val accountSource: WebViewCookieSource,
    val kind: Int,
) : suspend () -> String? {
    override suspend fun invoke(): String? {
        return when (kind) {
            0 -> {
                val account: UCAccountEntity? = accountSource.accountDao.getAccount()
                if (account != null) {
                    val cookie = account.cookie
                    cookie
                } else null
            }
            else -> {
                val account: UCAccountEntity? = accountSource.accountDao.getAccount()
                if (account != null) {
                    val cookie = account.cookie
                    cookie
                } else null
            }
        }
    }
}
