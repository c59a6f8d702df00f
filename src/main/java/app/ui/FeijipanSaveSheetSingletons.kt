package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The Feijipan save sheet's fixed slots: the header's icon (in its 40 dp surface) and the retry label. */
object FeijipanSaveSheetSingletons {
    @JvmField
    val surfaceContent: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(folder(), contentDescription = null, tint = MaterialTheme.colorScheme.onPrimaryContainer)
        }
    }

    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("重试") }
}
