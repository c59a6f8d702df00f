package app.ui

class BitsetScanCoroutine(
    private val source: ComposeRememberHelper,
    private val sink: Emitter,
) {
    suspend fun run(scope: ItemScope) {
        val slots = source.table
        val links = slots.links
        var index = slots.head
        // Follows the links from the head; the next index sits in bits 31..61 and Int.MAX_VALUE ends the chain.
        while (index != Int.MAX_VALUE) {
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            // The sink is set before the item is yielded, so it points at the element being handed
            // out.
            sink.current = index
            scope.yieldItem(source.table.elements[index])
            index = next
        }
    }
}
