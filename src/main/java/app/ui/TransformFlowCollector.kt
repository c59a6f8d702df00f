/*
 * Applies a suspending transform to each incoming value and emits the result to the collector.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

private class TransformFlowCollector(
    private val flow: suspend (Any?) -> Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(flow(value))
    }
}
