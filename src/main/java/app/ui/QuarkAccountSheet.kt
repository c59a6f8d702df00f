/*
 * Shows the signed-in 夸克网盘 account in the shared account dialog, with no extra rows.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.draronex.app.data.db.QuarkAccountEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The 夸克网盘 account: nickname and login time; logout after a confirmation. */
@Composable
fun QuarkAccountSheet(entity: QuarkAccountEntity, onDismiss: () -> Unit, onLogout: () -> Unit) {
    // Formats only when updatedAt changes: epoch milliseconds, in the default locale and time
    // zone.
    val updatedAt = remember(entity.updatedAt) { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(entity.updatedAt)) }
    AccountInfoDialog(
        "夸克网盘", entity.nickname, "夸克网盘 · 已登录", updatedAt, emptyList(),
        "确定要退出当前夸克账号吗？退出后将清除本地 Cookie。", onDismiss, onLogout,
    )
}
