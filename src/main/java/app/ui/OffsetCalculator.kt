/*
 * Wraps either a TextLayout or a suspending Float function, chosen by constructor, and shares
 * cachedKey and total between the two uses. computeOffset needs the TextLayout form and memoizes
 * the last horizontal position under a slot key; addDelta needs the function form and adds each
 * transformed delta to total.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.android.getLineForOffset

class OffsetCalculator {
    var cachedKey: Int = -1
    var total: Float = 0f
    val source: Any

    constructor(calc: TextLayout) {
        source = calc
    }

    constructor(key: Int, sourceBitmap: suspend (Float) -> Float) {
        cachedKey = key
        source = sourceBitmap
    }

    fun computeOffset(
        offset: Int,
        usePrevious: Boolean,
        shouldCache: Boolean,
        forceTrailing: Boolean,
    ): Float {
        // Throws ClassCastException if this was built with the function constructor.
        val calc = source as TextLayout
        // True when the offset sits on the start or end of its line.
        val isNewline =
            if (usePrevious) {
                val line = calc.layout.getLineForOffset(offset, usePrevious)
                val lineStart = calc.layout.getLineStart(line)
                val lineEnd = calc.getLineEnd(line)
                offset == lineStart || offset == lineEnd
            } else {
                false
            }
        // Four cache slots per offset, one for each combination of direction and line boundary.
        val offsetBase = offset * 4
        val extra =
            if (forceTrailing) {
                if (isNewline) 0 else 1
            } else {
                if (isNewline) 2 else 3
            }
        // Example: offset 5, forceTrailing true, not at a line edge gives 5*4+1 = 21.
        val cacheKey = offsetBase + extra
        // A hit reuses total only when this exact key was stored; the initial -1 never matches a
        // non-negative offset.
        if (cachedKey == cacheKey) {
            return total
        }
        val result =
            if (forceTrailing) {
                calc.getPrimaryHorizontal(offset, usePrevious)
            } else {
                calc.getSecondaryHorizontal(offset, usePrevious)
            }
        if (shouldCache) {
            cachedKey = cacheKey
            total = result
        }
        return result
    }

    suspend fun addDelta(delta: Float) {
        val sourceBitmap = source as suspend (Float) -> Float
        total += (sourceBitmap.invoke(delta) as Number).toFloat()
    }
}
