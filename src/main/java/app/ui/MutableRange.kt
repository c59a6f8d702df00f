@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.intersect

/**
 * An annotation range of AnnotatedStringBuilder (AnnotatedString.Builder's copy) while the text is still being
 * built (the library's Builder.MutableRange is private): [item] over [start]..[end], with its [tag]; an end
 * still unknown (Int.MIN_VALUE) closes at the text's length.
 */
class MutableRange(val start: Int, var end: Int, val item: Any?, val tag: String) {
    fun toRange(defaultEnd: Int): AnnotatedString.Range<Any?> {
        val end = if (end == Int.MIN_VALUE) defaultEnd else end
        check(end != Int.MIN_VALUE) { "Item.end should be set first" }
        return AnnotatedString.Range(item, start, end, tag)
    }
}

/** AnnotatedString's annotations (AnnotatedString.getLocalAnnotations, private in the library) that intersect [start]..[end], clipped to it and moved to start at 0. */
object AnnotationUtil {
    @JvmStatic
    fun slice(text: AnnotatedString, start: Int, end: Int, predicate: ((AnnotatedString.Annotation) -> Boolean)?): List<AnnotatedString.Range<out AnnotatedString.Annotation>>? {
        val annotations = text.annotations ?: return null
        if (start == 0 && end >= text.text.length) {
            return if (predicate == null) annotations else annotations.filter { predicate(it.item) }
        }
        return annotations
            .filter { intersect(start, end, it.start, it.end) && (predicate?.invoke(it.item) ?: true) }
            .map {
                AnnotatedString.Range(it.item, it.start.coerceIn(start, end) - start, it.end.coerceIn(start, end) - start, it.tag)
            }
    }
}
