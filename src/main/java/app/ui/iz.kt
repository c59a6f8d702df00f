@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

/**
 * The body ContentNode (kotlinx.coroutines' ChannelFlowTransformLatest copy) runs in its flow scope: each value of
 * the upstream flow cancels the transform still running for the previous value, waits for it, and starts
 * node.content(collector, value) for the new one.
 */
class iz(
    private val node: ContentNode,
    private val upstream: Flow<Any?>,
    private val collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var previous: Job? = null
        upstream.collect { value ->
            previous?.apply {
                cancel(ChildCancelledException())
                join()
            }
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                // content is the transform (collector, value, continuation) of the Java side.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> node.content.invoke(collector, value, cont) }
            }
        }
    }
}
