/*
 * Maps a numeric kind to one of the fixed composable bodies in ShareDetailComposables, so one
 * class per signature can stand for many lambdas. ComposerLambda covers bodies without a scope.
 * ScopedComposerLambda casts the scope it is given to the layout scope that its body expects.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The share detail's fixed composable bodies without a scope ([ShareDetailComposables]), by kind. */
class ComposerLambda(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 22 to 27 each pick a named body. Any other kind falls through to
        // batchProcessingContent.
        when (kind) {
            22 -> ShareDetailComposables.cancelSelectionIconContent(composer, changed)
            23 -> ShareDetailComposables.saveIconContent(composer, changed)
            24 -> ShareDetailComposables.moreIconContent(composer, changed)
            25 -> ShareDetailComposables.backContent(composer, changed)
            26 -> ShareDetailComposables.largeFileHintContent(composer, changed)
            27 -> ShareDetailComposables.emptyContent(composer, changed)
            else -> ShareDetailComposables.batchProcessingContent(composer, changed)
        }
    }
}

/** The share detail's fixed composable bodies in a layout scope ([ShareDetailComposables]), by kind. */
class ScopedComposerLambda(private val kind: Int) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // The scope must match the kind, or the cast throws ClassCastException. Kind 6 needs a
        // BoxScope, 7 and 8 a RowScope, and any other kind a ColumnScope.
        when (kind) {
            6 -> ShareDetailComposables.noContentContent(scope as BoxScope, composer, changed)
            7 -> ShareDetailComposables.continueDownloadContent(scope as RowScope, composer, changed)
            8 -> ShareDetailComposables.cancelContent(scope as RowScope, composer, changed)
            else -> ShareDetailComposables.backToParentContent(scope as ColumnScope, composer, changed)
        }
    }
}
