package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// Kotlin-callable forms of MultiSelectBarKt (Java composables take the composer and changed flags):
// the drive screens call them as MultiSelectBar(count, listOf(MultiSelectAction(label, icon, color) { ... })).

/** One action of the multi-select bar (the Java class holds the tint as the Color's long). */
fun MultiSelectAction(label: String, icon: ImageVector, tint: Color, onClick: () -> Unit): MultiSelectAction =
    MultiSelectAction(label, icon, tint.value.toLong(), onClick)

/** The selection bar: one column (icon, label) per action, at the bottom; see MultiSelectBarKt. */
@Composable
fun MultiSelectBar(count: Int, actions: List<MultiSelectAction>) {
    MultiSelectBarKt.MultiSelectBar(count, actions, currentComposer, 0)
}
