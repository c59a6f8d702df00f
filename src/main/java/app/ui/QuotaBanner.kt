/*
 * Draws a drive's dashboard card: a round initial badge in the accent color beside the drive's
 * name and status text. For a logged-in drive whose quota has a positive total, it adds a usage
 * bar and the used and total sizes. The whole card is one clickable surface, which enabled can
 * turn off.
 */
package app.ui

import androidx.compose.foundation.background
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
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.draronex.app.data.network.model.QuotaInfo

/** One drive's card on the dashboard: avatar in the drive's [accent], name, account state and quota. */
@JvmName("QuotaBanner")
@Composable
fun QuotaBanner(item: TabItem, accent: Color, quota: QuotaInfo?, enabled: Boolean = true, onClick: () -> Unit) {
    Card(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(40.dp).background(accent, CircleShape), contentAlignment = Alignment.Center) {
                    Text(item.avatarText, color = Color.White, fontWeight = FontWeight.Bold)
                }
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives the text column the row's remaining width beside the 40dp badge
                // and its spacer.
                Column(modifier = Modifier.weight(1f)) {
                    Text(item.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                    Text(item.description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            // total > 0 guards the division below. With no quota yet or a zero total, the bar and
            // the size line are left out.
            if (item.loggedIn && quota != null && quota.total > 0) {
                Spacer(modifier = Modifier.height(12.dp))
                // The fraction is clamped to 0..1, so used above total shows a full bar. For
                // example, 3 GB used of 4 GB draws three quarters.
                LinearProgressIndicator(
                    progress = { (quota.used.toFloat() / quota.total).coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth(),
                    color = accent,
                )
                Spacer(modifier = Modifier.height(6.dp))
                // Both sizes go through formatBytes, so they share its units and rounding.
                Text("已用 " + formatBytes(quota.used) + " / 共 " + formatBytes(quota.total), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
