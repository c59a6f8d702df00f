@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import android.view.accessibility.AccessibilityManager
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.BackgroundNode
import androidx.compose.foundation.MarqueeModifierNode
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.round
import kotlinx.coroutines.CoroutineScope

/**
 * The library members that ActionThunk's library kinds reach but Java can't call: internal/private
 * members and inline-class (mangled) getters. Each forwarder is the library's own expression.
 * A private member still fails the JVM's access check if such a kind ever runs (no app job does).
 */
object ActionThunkCalls {
    // kind 0: material3 AccessibilityServiceStateProvider's Listener, its two optional listeners
    @JvmStatic
    fun touchExplorationListener(listener: Any): AccessibilityManager.TouchExplorationStateChangeListener? =
        (listener as androidx.compose.material3.internal.Listener).touchExplorationListener as AccessibilityManager.TouchExplorationStateChangeListener?

    @JvmStatic
    fun servicesStateListener(listener: Any): Any? =
        (listener as androidx.compose.material3.internal.Listener).otherA11yServicesListener

    // kind 3: BackgroundNode.getOutline's observed read
    @JvmStatic
    fun updateBackgroundOutline(node: Modifier.Node, scope: ContentDrawScope) {
        val background = node as BackgroundNode
        background.tmpOutline = background.shape.createOutline(scope.size, scope.layoutDirection, scope)
    }

    // kind 5: BasicTextField's value sync compares selection and composition (TextRange values)
    @JvmStatic
    fun selectionOf(value: TextFieldValue): Any = value.selection

    @JvmStatic
    fun compositionOf(value: TextFieldValue): Any? = value.composition

    // kind 6: BasicText's styled text
    @JvmStatic
    fun applyAnnotators(scope: TextLinkScope): AnnotatedString = scope.applyAnnotators()

    // kind 7: the tooltip anchor's long-click shows the tooltip
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun showTooltip(state: TooltipState): suspend CoroutineScope.() -> Unit = { state.show() }

    // kind 10: ComposerImpl.insertMovableContentGuarded's nested content call
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun invokeMovableContent(composer: ComposerImpl, reference: MovableContentStateReference) {
        composer.invokeMovableContentLambda(reference.content, reference.locals, reference.parameter, true)
    }

    // kind 11: CompositionErrorContextImpl.attachComposeStackTrace's trace
    @JvmStatic
    fun stackTraceForValue(context: CompositionErrorContextImpl, value: Any?): Any? =
        context.composer.stackTraceForValue(value)

    // kind 15: the text context menu dropdown's position
    @JvmStatic
    fun contextMenuOffset(provider: TextContextMenuDataProvider, coordinates: LayoutCoordinates): Any =
        provider.position(coordinates).round()

    // kind 21: LazySaveableStateHolderProvider's holder
    @JvmStatic
    fun lazySaveableStateHolder(registry: SaveableStateRegistry, restored: Map<String, List<Any?>>, holder: SaveableStateHolder): Any =
        LazySaveableStateHolder(registry, restored, holder)

    // kind 23: MarqueeModifierNode's widths
    @JvmStatic
    fun marqueeContentWidth(node: Any): Int = (node as MarqueeModifierNode).contentWidth

    @JvmStatic
    fun marqueeContainerWidth(node: Any): Int = (node as MarqueeModifierNode).containerWidth

    // kind 24: ModalBottomSheet's collapse action
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun partialExpand(state: SheetState): suspend CoroutineScope.() -> Unit = { state.partialExpand() }

    // kind 26: Recomposer.performRecompose records the changed values as writes
    @JvmStatic
    fun recordWritesOf(values: MutableScatterSet<Any>, composition: ControlledComposition) {
        values.forEach { composition.recordWriteOf(it) }
    }
}
