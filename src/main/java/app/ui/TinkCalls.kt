package app.ui

import com.google.crypto.tink.prf.Prf

/**
 * Tink's Prf as MacAuthenticator (the PrfMac copy) calls it: tag(size, data) = Prf.compute(data, size). Kotlin declares
 * no checked exceptions, so the copy keeps its own narrower throws clauses; whatever Prf throws still propagates.
 */
fun prfTag(prf: Prf, size: Int, data: ByteArray): ByteArray = prf.compute(data, size)

/**
 * Tink's shaded protobuf MapFieldLite.ensureMutable (private in the library) as MapUtils calls it: writing to an
 * immutable map field throws UnsupportedOperationException.
 */
fun ensureMutable(map: com.google.crypto.tink.shaded.protobuf.MapFieldLite<*, *>) {
    if (!map.isMutable) throw UnsupportedOperationException()
}
