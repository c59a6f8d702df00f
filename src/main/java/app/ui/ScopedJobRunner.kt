/*
 * Runs one of three transfer strategies from a clipboard paste trigger into a sink, chosen by
 * kind: 2 drains, 3 sends through a forwarder, and any other value collects.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ScopedJobRunner(
    val target: Sink,
    val source: ClipboardPasteEventTrigger,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor always uses kind 3.
     */
    constructor(source: ClipboardPasteEventTrigger, target: Sink) : this(target, source, 3)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> target.drainFrom(source)
            3 -> sendRequestScoped(source, SinkForwarder(target, 1))
            else -> target.collectFrom(source)
        }
    }
}
