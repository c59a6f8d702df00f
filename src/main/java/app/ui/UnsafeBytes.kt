@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.google.crypto.tink.shaded.protobuf.UnsafeUtil

/**
 * Forwarders for UnsafeMemoryAccessor (tink-android's shaded protobuf UnsafeUtil memory accessors):
 * UnsafeUtil is package-private and its byte-order helpers are private, reached here through the
 * file-level INVISIBLE suppression. They compile to access$ accessor calls UnsafeUtil lacks, so they
 * throw NoSuchMethodError if run (as the other INVISIBLE-suppressed forwarders). The copy
 * passes the offset before the target on reads; UnsafeUtil takes the target first.
 */
object UnsafeBytes {
    @JvmField
    val IS_BIG_ENDIAN: Boolean = UnsafeUtil.IS_BIG_ENDIAN

    @JvmStatic
    fun getByteBigEndian(offset: Long, target: Any?): Byte = UnsafeUtil.getByteBigEndian(target, offset)

    @JvmStatic
    fun getByteLittleEndian(offset: Long, target: Any?): Byte = UnsafeUtil.getByteLittleEndian(target, offset)

    @JvmStatic
    fun putByteBigEndian(target: Any?, offset: Long, value: Byte) = UnsafeUtil.putByteBigEndian(target, offset, value)

    @JvmStatic
    fun putByteLittleEndian(target: Any?, offset: Long, value: Byte) = UnsafeUtil.putByteLittleEndian(target, offset, value)
}
