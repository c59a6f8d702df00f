/*
 * Input helpers that read events from a LayoutSource, check each event's entries and either loop
 * for another event or return. Some return the first entry, some return null to signal a cancel
 * and some return a fixed timeout marker. Other helpers wrap a handler in a block and pass it to
 * Launcher or ScopeRunner.
 */
package app.ui

object RequestUtil {
    val defaultPolicy = RetryPolicy(3, null, 2)

    fun allSatisfied(event: HeaderBlock, strict: Boolean): Boolean {
        // all is true for an empty list, so an event with no entries counts as satisfied.
        return event.entries.all {
            if (strict) EntryChecks.isNewlyDown(it) else EntryChecks.isNewlyDownIgnoringConsumed(it)
        }
    }

    suspend fun runEffectsLoop(source: LayoutSource) {
        var event = EventReader.next(source)
        while (true) {
            // Every entry of an event is consumed before the pressed check. The loop returns after
            // the first event in which nothing is still pressed.
            event.entries.forEach { it.consume() }
            // Keep consuming until no entry is pressed any more.
            if (event.entries.none { it.pressed }) {
                return
            }
            event = EventReader.next(source)
        }
    }

    fun launchCollector(scope: CoroutineScope, job: Job, action: (Any?, Any?) -> Any?): SavedState {
        return Launcher.launch(scope, block = CollectBlock(job, action, null, 5))
    }

    suspend fun fetchWithTimeout(source: LayoutSource, mode: HeaderOptions): Any? {
        val holder = ValueHolder()
        // The holder is preset, so if the block never writes a value the caller gets PendingResult
        // back, not null.
        holder.value = PendingResult
        try {
            source.runWithTimeout(source.settings().timeout(), TimeoutBlock(mode, holder, null, 3))
        } catch (e: TimeoutError) {
            // A timeout is returned as the TimedOutResult marker instead of being thrown.
            return TimedOutResult
        }
        return holder.value
    }

    suspend fun awaitFinalResult(source: LayoutSource, mode: HeaderOptions): Any? {
        var event = source.awaitEvent(mode)
        while (true) {
            if (event.entries.all { EntryChecks.isReleased(it) }) {
                return event.entries[0]
            }
            // Any consumed entry, or any entry outside the region size grown by the padding, ends
            // the wait with null.
            if (event.entries.any {
                    it.isConsumed() || EntryChecks.isOutOfBounds(it, source.region.size, source.padding())
                }
            ) {
                return null
            }
            // Between passes, the Final pass is checked too, and a consumption there also returns
            // null.
            val finalEvent = source.awaitEvent(HeaderOptions.Final)
            if (finalEvent.entries.any { it.isConsumed() }) {
                return null
            }
            event = source.awaitEvent(mode)
        }
    }

    suspend fun fetchFirstValid(
        source: LayoutSource,
        strict: Boolean = true,
        mode: HeaderOptions = HeaderOptions.Main,
    ): Any? {
        var event: HeaderBlock
        do {
            event = source.awaitEvent(mode)
        } while (!allSatisfied(event, strict))
        return event.entries[0]
    }

    suspend fun observeWithCallbacks(
        source: FlowSource,
        handler: suspend FlowCollectorBox.(Dp2) -> Unit,
        callback: (Any?) -> Unit,
    ) {
        val collectorBox = FlowCollectorBox(source)
        ScopeRunner.run(PressHandlerBlock(source, handler, callback, collectorBox, null))
    }

    suspend fun sendRequestScoped(source: FlowSource, callback: (Any?) -> Unit) {
        // The shared defaultPolicy is passed along with the callback.
        ScopeRunner.run(GestureBlock(source, defaultPolicy, null, null, callback, null, 12))
    }
}
