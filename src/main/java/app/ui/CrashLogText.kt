/*
 * Renders the crash screen: a full-size surface on the theme background holding a scrollable,
 * padded column with a copy button above the monospaced, selectable log, plus a snackbar host fed
 * by rememberGlobalSnackbarHostState.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The crash screen's body: the crash log, selectable and scrollable, and a button that copies it (ActionThunk 12). */
@Composable
fun CrashLogText(log: String) {
    val context = LocalContext.current
    val snackbar = rememberGlobalSnackbarHostState()
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                // Each click builds a new ActionThunk of kind 12 with the context and the log, and
                // runs it immediately.
                TextButton(onClick = { ActionThunk(12, context, log).invoke() }) { Text("复制崩溃信息") }
                SelectionContainer {
                    Text(log, fontFamily = FontFamily.Monospace, fontSize = 12.sp)
                }
            }
            // Sits in the Box beside the column, not inside it, so the snackbar overlays the
            // bottom edge instead of scrolling away with the log.
            SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
        }
    }
}
