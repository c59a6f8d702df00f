/*
 * Runs the upstream action with a collector picked by mode, then returns Unit. Mode 0 wraps the
 * collector in a ScrollPageCollector with a fresh flag, mode 1 wraps it in a stage built from a
 * two-argument function, and any other mode builds a stage from a string array.
 */
package app.ui

class FlowWrapper(
    private val upstream: SuspendAction,
    private val argument: Any?,
    private val mode: Int,
) : SuspendAction {

    override suspend fun run(collector: FlowCollector): Any? {
        when (mode) {
            0 -> {
                // A new flag is made on every run, so nothing from an earlier collection carries
                // over.
                val flag = BooleanRef()
                (upstream as DirectSource).run(ScrollPageCollector(flag, collector, argument as ChannelHandle, 4))
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val stage = SuspendLambdaValue(1, argument as (Any?, Any?) -> Any?, collector)
                try {
                    upstream.run(stage)
                } catch (e: AbortSignal) {
                    // Only swallow the abort raised by this collector.
                    if (e.owner !== stage) {
                        throw e
                    }
                }
            }

            else -> {
                upstream.run(SuspendLambdaValue(collector, argument as Array<String>))
            }
        }
        return Unit
    }
}
