@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.collections.builders.MapBuilder

/*
 * kotlin-stdlib MapBuilder's private members for its copies (MapEntryView = MapBuilder.EntryRef, HashMapIterator =
 * MapBuilder.Itr). They compile under the file-level suppression as calls of MapBuilder's synthetic access$
 * accessors; where the library has no such accessor the call fails if run (no app job runs the copies). The map
 * is taken as Any: MapBuilder is internal, so a public function cannot name it.
 */

/** MapBuilder.modCount. */
fun mapModCount(map: Any): Int = (map as MapBuilder<*, *>).modCount

/** MapBuilder.length (the used slots, removed ones included). */
fun mapLength(map: Any): Int = (map as MapBuilder<*, *>).length

/** MapBuilder.presenceArray (negative for an empty slot). */
fun mapPresence(map: Any): IntArray = (map as MapBuilder<*, *>).presenceArray

/** MapBuilder.removeEntryAt(index). */
fun mapRemoveEntryAt(map: Any, index: Int) {
    (map as MapBuilder<*, *>).removeEntryAt(index)
}

/** MapBuilder.keysArray. */
fun mapKeys(map: Any): Array<Any?> = @Suppress("UNCHECKED_CAST") ((map as MapBuilder<*, *>).keysArray as Array<Any?>)

/** MapBuilder.valuesArray (null until a value is stored). */
fun mapValues(map: Any): Array<Any?>? = @Suppress("UNCHECKED_CAST") ((map as MapBuilder<*, *>).valuesArray as Array<Any?>?)

/** MapBuilder.valuesArray = values. */
fun setMapValues(map: Any, values: Array<Any?>) {
    @Suppress("UNCHECKED_CAST")
    (map as MapBuilder<Any?, Any?>).valuesArray = values
}
