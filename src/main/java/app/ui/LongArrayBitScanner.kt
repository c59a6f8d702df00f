/*
 * Scans the metadata words of the set behind a SetWrapper eight bytes at a time. For each byte
 * below 0x80 it stores that slot index on the sink iterator through SetIteratorCalls.setCurrent,
 * then yields the element at that index to the sequence.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.ui

import androidx.collection.SetIteratorCalls
import androidx.collection.SetWrapper

private val HIGH_BITS = 0x8080808080808080uL.toLong()

private class LongArrayBitScanner(
    private val source: SetWrapper<Any?>,
    private val sink: MutableIterator<Any?>,
) : suspend (SequenceScope<Any?>) -> Unit {

    override suspend fun invoke(emitter: SequenceScope<Any?>) {
        val words = source.parent.metadata
        // The final word is never scanned, and the one before it only for seven bytes.
        val lastWordIndex = words.size - 2

        if (lastWordIndex < 0) return

        for (wordIndex in 0..lastWordIndex) {
            var word = words[wordIndex]
            val byteCount = if (wordIndex == lastWordIndex) 7 else 8
            // Skips a word whose every byte has its high bit set and its low bit clear, so no byte
            // can be below 0x80.
            if ((word.inv().shl(7) and word and HIGH_BITS) != HIGH_BITS) {
                for (byteIndex in 0 until byteCount) {
                    // A byte below 0x80 marks an occupied slot.
                    if ((word and 0xFF).toUInt() < 128u) {
                        // Eight slots per word, so wordIndex 2 and byteIndex 3 give slot 19.
                        val index = byteIndex + (wordIndex shl 3)
                        SetIteratorCalls.setCurrent(sink, index)
                        emitter.yield(source.parent.elements[index])
                    }
                    word = word.shr(8)
                }
            }
            if (wordIndex == lastWordIndex) break
        }
    }
}
