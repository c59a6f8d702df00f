@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CursorHandleCalls")

package app.ui

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * Java-callable forms of foundation's cursor handle (DownloadTaskAction kinds 0 and 1): its cached
 * drawing (the handle image of half the width's radius, turned 45 degrees and tinted [color]) and
 * the semantics value of a visible cursor handle at [position] (a packed Offset).
 */
fun drawCursorHandle(scope: CacheDrawScope, color: Long): DrawResult = with(scope) {
    val radius = size.width / 2f
    val image = createHandleImage(radius)
    val filter = ColorFilter.tint(Color(color.toULong()))
    onDrawWithContent {
        drawContent()
        withTransform({
            translate(left = radius)
            rotate(45f, Offset.Zero)
        }) { drawImage(image, colorFilter = filter) }
    }
}

fun cursorHandleInfo(position: Long): Any =
    SelectionHandleInfo(Handle.Cursor, Offset(position), SelectionHandleAnchor.Middle, true)
