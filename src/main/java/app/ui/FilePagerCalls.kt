package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// Kotlin-callable forms of FilePagerKt (Java composables take the composer, changed and defaults
// flags): the drive screens call them as rememberFilePager(count, key) / FilePageBarOverlay(...).

/** One pager per [key] (the folder), holding [count] entries; see FilePagerKt.rememberFilePager. */
@Composable
fun rememberFilePager(count: Int, key: Any?): FilePager =
    FilePagerKt.rememberFilePager(count, key, currentComposer, 0)

/** The page bar on a surface ("第 x/y 页", [label] before it); nothing with fewer than two pages. */
@Composable
fun FilePageBarOverlay(pager: FilePager, modifier: Modifier, label: String?) {
    FilePagerKt.FilePageBarOverlay(pager, modifier, label, currentComposer, 0, 0)
}

/** The page bar's button texts (TextButton / OutlinedButton content). */
object PagerButtonLabels {
    @JvmField
    val PREVIOUS: @Composable RowScope.() -> Unit = { Text("上一页") }

    @JvmField
    val NEXT: @Composable RowScope.() -> Unit = { Text("下一页") }
}
