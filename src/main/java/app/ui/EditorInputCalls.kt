@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.text.input.internal.update
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions

/**
 * Forwarder for EditorInputFactory (foundation platformSpecificTextInputSession's createInputConnection block):
 * foundation's internal EditorInfo.update (JVM name update-pLxbY9I, a TextRange parameter) on a packed selection,
 * without content MIME types (the copy's call has none).
 */
fun configureEditorInfo(editorInfo: EditorInfo, text: CharSequence, selection: Long, imeOptions: ImeOptions) =
    editorInfo.update(text, TextRange(selection), imeOptions)
