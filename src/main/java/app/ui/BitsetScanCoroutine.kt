@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.ui

import androidx.collection.OrderedSetWrapper
import androidx.collection.SetIteratorCalls

class BitsetScanCoroutine(
    private val source: OrderedSetWrapper<Any?>,
    private val sink: MutableIterator<Any?>,
) {
    suspend fun run(scope: SequenceScope<Any?>) {
        val slots = source.parent
        val links = slots.nodes
        var index = slots.head
        // Follows the links from the head; the next index sits in bits 31..61 and Int.MAX_VALUE ends the chain.
        while (index != Int.MAX_VALUE) {
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            // The sink is set before the item is yielded, so it points at the element being handed
            // out.
            SetIteratorCalls.setOrderedCurrent(sink, index)
            scope.yield(source.parent.elements[index])
            index = next
        }
    }
}
