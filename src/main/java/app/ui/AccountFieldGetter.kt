package app.ui

import com.draronex.app.data.db.XunleiAccountEntity

/**
 * Reads one field of the stored Xunlei account, chosen by [variant].
 */
internal class AccountFieldGetter(
    private val variant: Int,
    private val repository: XunleiAccountRepository,
) {
    suspend fun get(): String? {
        // With no stored account, every variant returns null.
        val account: XunleiAccountEntity = repository.dao.getAccount() ?: return null
        // Variants 0/3/6 and 1/4/7 read the same fields; every other value reads captchaToken.
        return when (variant) {
            0, 3, 6 -> account.accessToken
            1, 4, 7 -> account.deviceId
            else -> account.captchaToken
        }
    }
}
