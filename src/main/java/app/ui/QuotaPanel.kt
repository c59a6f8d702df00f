package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.draronex.app.data.network.model.QuotaInfo

/**
 * The actions under a drive's card: a logged-in drive opens its screen or its account sheet, a
 * drive without an account goes to its login. [quota] is null until the drive answered.
 */
@Composable
fun quotaPanel(item: TabItem, quota: QuotaInfo?, onOpen: () -> Unit, onAccount: () -> Unit = {}) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalArrangement = Arrangement.End) {
        if (item.loggedIn) {
            if (quota == null) Text("容量获取中", modifier = Modifier.weight(1f).padding(top = 12.dp))
            TextButton(onClick = onAccount) { Text(item.name + "账号") }
            TextButton(onClick = onOpen) { Text("打开" + item.name) }
        } else {
            TextButton(onClick = onOpen) { Text("登录" + item.name) }
        }
    }
}
