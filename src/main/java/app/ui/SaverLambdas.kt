@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package app.ui

// Written from its only caller, Savers.java (ui-text SaversKt's copy): its R8-merged save / restore lambda bags.
// Each kind is the lambda of one SaversKt saver (matched by the savers' order in SaversKt's static initializer:
// 17 Saver, then the Color / TextUnit / Offset value-class savers, then LocaleList, Locale, LineHeightStyle);
// a kind forwards to that library saver, so no lambda body is written here. SaversKt keeps six of these savers
// private (AnnotationRangeList, AnnotationRange, VerbatimTtsAnnotation, UrlAnnotation, Link, Clickable): reading
// them compiles under the file-level suppression and would throw IllegalAccessError if run.

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.AnnotationRangeListSaver
import androidx.compose.ui.text.AnnotationRangeSaver
import androidx.compose.ui.text.ClickableSaver
import androidx.compose.ui.text.LinkSaver
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.ParagraphStyleSaver
import androidx.compose.ui.text.Saver as textSaver
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.UrlAnnotationSaver
import androidx.compose.ui.text.VerbatimTtsAnnotationSaver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

private fun saveWith(saver: Saver<*, *>, scope: SaverScope, value: Any?): Any? =
    with(saver as Saver<Any?, Any>) { scope.save(value) }

private fun restoreWith(saver: Saver<*, *>, value: Any): Any? = (saver as Saver<Any?, Any>).restore(value)

/** SaveLambda(kind): the save lambda of one SaversKt saver. */
class SaveLambda(@JvmField val kind: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? = saveWith(
        when (kind) {
            13 -> AnnotatedStringSaver
            20 -> AnnotationRangeListSaver
            28 -> AnnotationRangeSaver
            18 -> LinkSaver
            29 -> ClickableSaver
            14 -> TextDecoration.textSaver
            15 -> TextGeometricTransform.textSaver
            16 -> TextIndent.textSaver
            17 -> FontWeight.textSaver
            19 -> BaselineShift.textSaver
            21 -> TextRange.textSaver
            22 -> Shadow.textSaver
            23 -> TextUnit.textSaver
            24 -> Offset.textSaver
            25 -> LocaleList.textSaver
            26 -> Locale.textSaver
            27 -> LineHeightStyle.textSaver
            else -> error("SaveLambda kind $kind")
        },
        scope,
        value,
    )
}

/** ValueSaveLambda(kind): the save lambdas R8 merged into a second bag. */
class ValueSaveLambda(@JvmField val kind: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? = saveWith(
        when (kind) {
            0 -> VerbatimTtsAnnotationSaver
            1 -> UrlAnnotationSaver
            2 -> ParagraphStyleSaver
            3 -> SpanStyleSaver
            4 -> TextLinkStylesSaver
            else -> error("ValueSaveLambda kind $kind")
        },
        scope,
        value,
    )
}

/** RestoreLambda(kind): the restore lambda of one SaversKt saver. */
class RestoreLambda(@JvmField val kind: Int) : (Any) -> Any? {
    override fun invoke(value: Any): Any? = restoreWith(
        when (kind) {
            8 -> AnnotatedStringSaver
            20 -> AnnotationRangeListSaver
            23 -> AnnotationRangeSaver
            24 -> VerbatimTtsAnnotationSaver
            25 -> UrlAnnotationSaver
            17 -> LinkSaver
            26 -> ClickableSaver
            27 -> ParagraphStyleSaver
            28 -> SpanStyleSaver
            7 -> TextLinkStylesSaver
            9 -> TextDecoration.textSaver
            10 -> TextGeometricTransform.textSaver
            11 -> TextIndent.textSaver
            12 -> FontWeight.textSaver
            13 -> BaselineShift.textSaver
            14 -> TextRange.textSaver
            15 -> Shadow.textSaver
            16 -> TextUnit.textSaver
            18 -> Offset.textSaver
            19 -> LocaleList.textSaver
            21 -> Locale.textSaver
            22 -> LineHeightStyle.textSaver
            else -> error("RestoreLambda kind $kind")
        },
        value,
    )
}

/** DefaultSaveLambda: ColorSaver's save lambda (a singleton in the copy). */
object DefaultSaveLambda : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? = saveWith(Color.textSaver, scope, value)
}

/** DefaultRestoreLambda: ColorSaver's restore lambda (a singleton in the copy). */
object DefaultRestoreLambda : (Any) -> Any? {
    override fun invoke(value: Any): Any? = restoreWith(Color.textSaver, value)
}

/** CustomSaver(save, restore): SaversKt's NonNullValueClassSaver, made by its (private) factory. */
class CustomSaver(save: (SaverScope, Any?) -> Any?, restore: (Any) -> Any?) :
    NonNullValueClassSaver<Any?, Any> by androidx.compose.ui.text.NonNullValueClassSaver(
        save as (SaverScope, Any?) -> Any,
        restore,
    )
