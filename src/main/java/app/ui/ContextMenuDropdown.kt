@file:JvmName("ContextMenuDropdownKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "FunctionName")

package app.ui

import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

/**
 * foundation's private IconBox (DefaultTextContextMenuDropdownProvider.android.kt), the leading icon
 * of a text context menu item, under the name DropdownContentLambda calls: [resId] is the icon's
 * theme attribute; it is resolved in the context's theme, and nothing is drawn when it resolves to
 * no drawable. The icon fills the menu's icon size, tinted [tint] (a Color as long) unless that is
 * unspecified.
 */
@Composable
fun DropdownItems(resId: Int, tint: Long) {
    val context = LocalContext.current
    val resolvedResId = remember(resId) {
        val attrs = context.obtainStyledAttributes(intArrayOf(resId))
        try { attrs.getResourceId(0, 0) } finally { attrs.recycle() }
    }
    if (resolvedResId == 0) return
    val painter = painterResource(resolvedResId)
    val color = Color(tint.toULong())
    val colorFilter = remember(tint) { if (color != Color.Unspecified) ColorFilter.tint(color) else null }
    Box(
        Modifier.size(ContextMenuSpec.IconSize)
            .paint(painter, contentScale = ContentScale.Fit, colorFilter = colorFilter)
    )
}

/** A boxed Color's packed value (Color.unbox-impl is mangled). */
fun colorValue(color: Any): Long = (color as Color).value.toLong()
