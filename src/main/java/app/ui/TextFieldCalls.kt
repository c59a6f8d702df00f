@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("TextFieldCalls")

package app.ui

import androidx.compose.foundation.text.input.internal.TextLayoutState

// TextFieldContent (BasicTextField's inner content) reads TextLayoutState's minimum single-line
// height, a Dp whose getter is name-mangled.
fun minHeightForSingleLineField(state: TextLayoutState): Float = state.minHeightForSingleLineField.value
