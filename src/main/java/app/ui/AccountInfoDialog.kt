/*
 * Shows an account's details in an alert dialog that also serves as a two-step logout
 * confirmation. AccountInfoDialog keeps one remembered flag, showLogoutConfirm, and passes it to
 * the title, body and both buttons, so all four switch together between an info view and a
 * confirmation view. The confirm button's first tap only sets the flag. Its second tap, now under
 * a different label, calls onConfirmLogout. Any dismissal clears the flag before calling
 * onDismiss, so a dialog the caller keeps showing returns to the info view.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One label/value line in the details card; infoRows gives the label a fixed 72dp column, so a
 * longer label wraps within it.
 */
data class InfoRow(val label: String, val value: String)

@Composable
fun AccountInfoDialog(
    title: String,
    accountName: String,
    subtitle: String? = null,
    loginTime: String? = null,
    rows: List<InfoRow> = emptyList(),
    message: String,
    onDismiss: () -> Unit,
    onConfirmLogout: () -> Unit
) {
    /**
     * Survives recomposition but not removal of the dialog from composition, so each fresh showing
     * starts in the info view.
     */
    val showLogoutConfirm = remember { mutableStateOf(false) }
    /**
     * Keyed on onDismiss so a new callback from the caller is picked up. Both the outside-tap/back
     * dismissal and the cancel button use it, so cancelling in confirm mode closes the whole
     * dialog rather than returning to the info view.
     */
    val closeOrCancel: () -> Unit = remember(onDismiss) { { showLogoutConfirm.value = false; onDismiss() } }
    AlertDialog(
        onDismissRequest = closeOrCancel,
        title = { title.logoutButtonLabel(showLogoutConfirm.value) },
        text = {
            dialogContent(message = message,
                    showLogoutConfirm = showLogoutConfirm.value,
                    accountName = accountName,
                    subtitle = subtitle,
                    loginTime = loginTime,
                    rows = rows)
        },
        confirmButton = {
            actionButton(onConfirm = onConfirmLogout, showLogoutConfirm = showLogoutConfirm)
        },
        dismissButton = {
            dismissButton(onClick = closeOrCancel, showLogoutConfirm = showLogoutConfirm.value)
        }
    )
}

@Composable
private fun dialogContent(
    message: String,
    showLogoutConfirm: Boolean,
    accountName: String,
    subtitle: String?,
    loginTime: String?,
    rows: List<InfoRow>
) {
    // In confirm mode only the caller's message is shown; the avatar, name and rows are hidden.
    if (showLogoutConfirm) {
        Text(text = message)
    } else {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(
                    modifier = Modifier.size(48.dp),
                    shape = CircleShape,
                    color = MaterialTheme.colorScheme.primaryContainer
                ) {
                    accountName.renderTitle()
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = accountName,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    subtitle?.let {
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            text = it,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }

            // A login time, when given, goes first, ahead of the caller's rows; e.g. a loginTime
            // plus two rows yields three rows, with the login time on top.
            val displayRows = buildList {
                if (loginTime != null) add(InfoRow("登录时间", loginTime))
                addAll(rows)
            }

            // With no login time and an empty rows list, the spacer and card are both skipped.
            if (displayRows.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.large,
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceContainerLowest
                    )
                ) {
                    infoRows(rows = displayRows)
                }
            }
        }
    }
}

// Avatar: first character of the account name.
@Composable
private fun String.renderTitle() {
    // The Box centres the letter inside the 48dp circle; an empty account name gives take(1) an
    // empty string and so an empty avatar.
    Box(contentAlignment = Alignment.Center) {
        Text(
            text = this@renderTitle.take(1),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
private fun dismissButton(
    onClick: () -> Unit,
    showLogoutConfirm: Boolean
) {
    TextButton(onClick = onClick) {
        dismissButtonLabel(showLogoutConfirm = showLogoutConfirm)
    }
}

@Composable
private fun dismissButtonLabel(showLogoutConfirm: Boolean) {
    // Only the label changes between modes; the click handler is the same closeOrCancel in both.
    Text(text = if (showLogoutConfirm) "取消" else "关闭")
}

@Composable
private fun String.logoutButtonLabel(showLogoutConfirm: Boolean) {
    // The receiver is the caller's title, which is replaced by the logout label while confirming.
    Text(text = if (showLogoutConfirm) "退出登录" else this@logoutButtonLabel)
}

@Composable
private fun infoRows(rows: List<InfoRow>) {
    Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp)) {
        rows.forEachIndexed { index, row ->
            if (index > 0) Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = row.label,
                    modifier = Modifier.width(72.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
                // weight(1f) gives the value all width left after the 72dp label, so long values
                // wrap there.
                Text(
                    text = row.value,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

// The first tap only asks for confirmation; once confirming, the button performs the logout.
@Composable
private fun actionButton(
    onConfirm: () -> Unit,
    showLogoutConfirm: MutableState<Boolean>
) {
    if (showLogoutConfirm.value) {
        TextButton(onClick = onConfirm) { Text(text = "确定") }
    } else {
        // The lambda is remembered once with no key; it writes into the state object that
        // AccountInfoDialog holds for the dialog's lifetime, so it always sets the current flag.
        TextButton(onClick = remember { { showLogoutConfirm.value = true } }) { Text(text = "退出登录") }
    }
}
