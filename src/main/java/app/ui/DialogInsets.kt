package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** material3 AlertDialog.kt's private paddings that the AlertDialogContent copies read. */
object DialogInsets {
    /** IconPadding: the icon box's padding (AlertDialog.kt:318, 16 dp below). */
    @JvmField
    val content: PaddingValues = PaddingValues(bottom = 16.dp)
}
