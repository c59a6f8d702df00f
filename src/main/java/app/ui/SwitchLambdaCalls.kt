@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("SwitchLambdaCalls")

package app.ui

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeToolingApi
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope

// SwitchLambda's library kinds (R8-merged Compose lambdas) reach these Compose internals through the
// plain forms below. Only the compiler is quieted: a private member still fails at run time, and no
// app code builds those kinds.

/** BringIntoViewResponderNode.bringIntoView's localRect(): [bounds] of [child] in the node's coordinates. */
fun localRect(node: BringIntoViewResponderNode, child: LayoutCoordinates, bounds: () -> Rect?): Rect? {
    if (!node.isAttached || !node.hasBeenPlaced) return null
    val coordinates = node.requireLayoutCoordinates()
    val source = child.takeIf { it.isAttached } ?: return null
    val rect = bounds() ?: return null
    return rect.translate(coordinates.localBoundingBoxOf(source, false).topLeft)
}

/** ContentInViewNode.viewportSize (IntSize) as its packed value. */
fun viewportSize(node: ContentInViewNode): Long = node.viewportSize.packedValue

/** ContentInViewNode.relocationOffset(childBounds, containerSize, IntOffset.Zero) (packed Offset). */
fun relocationOffset(node: ContentInViewNode, viewport: Long, bounds: Rect): Long =
    node.relocationOffset(bounds, androidx.compose.ui.unit.IntSize(viewport), IntOffset.Zero).packedValue

/** Rect.translate(offset) for a packed Offset. */
fun translate(rect: Rect, offset: Long): Rect = rect.translate(Offset(offset))

/** ContentInViewNode.isMaxVisible(rect, viewportSize). */
fun isMaxVisible(node: ContentInViewNode, viewport: Long, rect: Rect): Boolean =
    with(node) { rect.isMaxVisible(androidx.compose.ui.unit.IntSize(viewport), IntOffset.Zero) }

/** ContentInViewNode.bringIntoViewRequests and its request vector. */
fun bringIntoViewRequests(node: ContentInViewNode): BringIntoViewRequestPriorityQueue = node.bringIntoViewRequests

fun requests(queue: BringIntoViewRequestPriorityQueue): MutableVector<ContentInViewNode.Request> = queue.requests

/** ContentInViewNode.trackingFocusedChild. */
fun trackingFocusedChild(node: ContentInViewNode): Boolean = node.trackingFocusedChild

fun setTrackingFocusedChild(node: ContentInViewNode, value: Boolean) {
    node.trackingFocusedChild = value
}

/** ContentInViewNode.getFocusedChildBounds(). */
fun focusedChildBounds(node: ContentInViewNode): Rect? = node.getFocusedChildBounds()

/** animationState.value = calculateScrollDelta(spec, IntOffset.Zero), the animation's after-frame step. */
fun updateScrollDelta(state: UpdatableAnimationState, node: ContentInViewNode, spec: BringIntoViewSpec) {
    state.value = node.calculateScrollDelta(spec, IntOffset.Zero)
}

/** rememberLazyListItemProviderLambda's provider over the latest content. */
fun lazyListItemProvider(
    state: LazyListState,
    content: LazyListIntervalContent,
    scope: LazyItemScopeImpl,
    keyIndexMap: NearestRangeKeyIndexMap,
): Any = LazyListItemProviderImpl(state, content, scope, keyIndexMap)

/** The drag handle's expand action: the coroutine that expands the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
fun expandSheet(state: SheetState): suspend CoroutineScope.() -> Unit = { state.expand() }

/**
 * The stack trace Compose attaches to an error of a change-list operation (Operation.kt's
 * attachComposeStackTrace lambda): the writer's trace at [anchor], then the operation's own, its first
 * frame moved to the writer's group offset.
 */
@OptIn(ComposeToolingApi::class)
fun operationStackTrace(anchor: Anchor?, writer: SlotWriter, errorContext: OperationErrorContext): ComposeStackTrace {
    if (anchor != null) writer.seek(anchor)
    val writerTrace = writer.buildTrace()
    val offset = writerTrace.lastOrNull()?.groupOffset
    val operationTrace = errorContext.buildStackTrace(offset)
    val adjusted = if (offset == null || operationTrace.isEmpty()) {
        operationTrace
    } else {
        listOf(operationTrace.first().copy(groupOffset = offset)) + operationTrace.drop(1)
    }
    return ComposeStackTrace(writerTrace + adjusted)
}
