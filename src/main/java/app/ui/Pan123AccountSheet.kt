/*
 * Shows the signed-in 123云盘 account in the shared account dialog, with the stored update time as
 * the login time.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.draronex.app.data.db.Pan123AccountEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The 123云盘 account: nickname, login account and time; logout after a confirmation. */
@Composable
fun Pan123AccountSheet(entity: Pan123AccountEntity, onDismiss: () -> Unit, onLogout: () -> Unit) {
    // Formats only when updatedAt changes: epoch milliseconds in the default locale and time zone.
    val updatedAt = remember(entity.updatedAt) { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(entity.updatedAt)) }
    // A blank login account shows the nickname instead.
    AccountInfoDialog(
        "123云盘", entity.nickname, "123云盘 · 已登录", updatedAt,
        listOf(InfoRow("登录账号", entity.account.ifBlank { entity.nickname })),
        "确定要退出当前123云盘账号吗？退出后将清除本地凭证。", onDismiss, onLogout,
    )
}
