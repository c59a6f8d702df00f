/*
 * Follows a pointer gesture event by event, keeping the tracked pointer in first and its latest
 * change in second, until the gesture ends. Each round reads the main pass and then the final
 * pass. The gesture ends when every change is released, a change is consumed or out of bounds, the
 * event type is 2, or a final-pass change is consumed. Type 2 also sets flag.
 */
package app.ui

class ResultCollector2(
    private val flag: BooleanHolder,
    private val first: ValueHolder,
    private val second: ValueHolder,
) {
    // Follows the tracked pointer across events until the gesture is finished.
    suspend fun collect(scope: PointerScope) {
        var finished = false
        while (!finished) {
            val result = scope.request(HeaderOptions.Main) as HeaderBlock
            var index = 0
            val mainItems = result.changes
            while (index < mainItems.size) {
                if (!isReleased(mainItems[index] as PointerSample)) {
                    break
                }
                index++
            }
            // A round where every change is released, or where the change list is empty, ends the
            // gesture.
            if (index >= mainItems.size) {
                finished = true
            }
            var candidateIndex = 0
            while (candidateIndex < mainItems.size) {
                val sample = mainItems[candidateIndex] as PointerSample
                // An ending condition only sets finished; the rest of the round still runs,
                // including the final-pass request.
                if (sample.isConsumed() || isOutOfBounds(sample, scope.host.size, scope.touchPadding())) {
                    finished = true
                    break
                }
                candidateIndex++
            }
            val pass0 = result.type
            if (pass0 == 2) {
                flag.value = true
                finished = true
            }
            val finalResult = scope.request(HeaderOptions.Final) as HeaderBlock
            val passItems = finalResult.changes
            for (item in passItems) {
                if ((item as PointerSample).isConsumed()) {
                    finished = true
                    break
                }
            }
            if (isPointerUp(result, (first.value as PointerSample).id)) {
                // The tracked pointer went up: continue with another pressed pointer, if any.
                val selected = mainItems.firstOrNull { (it as PointerSample).pressed } as PointerSample?
                if (selected != null) {
                    first.value = selected
                    second.value = selected
                } else {
                    finished = true
                }
            } else {
                // second becomes null if the tracked pointer's id is absent from this event.
                second.value = mainItems.firstOrNull { (it as PointerSample).id == (first.value as PointerSample).id }
            }
        }
    }
}
