@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.collections.builders.MapBuilder
import kotlin.collections.builders.subarrayContentToString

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

/*
 * kotlin-stdlib ListBuilder's private members for its copy SubListView (= ListBuilder.BuilderSubList), the same
 * way; the list is taken as Any (ListBuilder is internal).
 */

/** ListBuilder's modCount (java.util.AbstractList's protected field). */
fun listModCount(list: Any): Int = (list as kotlin.collections.builders.ListBuilder<*>).modCount

/** ListBuilder.isReadOnly. */
fun listReadOnly(list: Any): Boolean = (list as kotlin.collections.builders.ListBuilder<*>).isReadOnly

/** ListBuilder.backing. */
fun listBacking(list: Any): Array<Any?> =
    @Suppress("UNCHECKED_CAST") ((list as kotlin.collections.builders.ListBuilder<*>).backing as Array<Any?>)

/** ListBuilder.addAllInternal(index, elements, n). */
fun listAddAll(list: Any, elements: Collection<Any?>, index: Int, n: Int) {
    @Suppress("UNCHECKED_CAST")
    (list as kotlin.collections.builders.ListBuilder<Any?>).addAllInternal(index, elements, n)
}

/** ListBuilder.addAtInternal(index, element). */
fun listAddAt(list: Any, index: Int, element: Any?) {
    @Suppress("UNCHECKED_CAST")
    (list as kotlin.collections.builders.ListBuilder<Any?>).addAtInternal(index, element)
}

/** ListBuilder.removeAtInternal(index). */
fun listRemoveAt(list: Any, index: Int): Any? = (list as kotlin.collections.builders.ListBuilder<*>).removeAtInternal(index)

/** ListBuilder.removeRangeInternal(index, n). */
fun listRemoveRange(list: Any, index: Int, n: Int) {
    (list as kotlin.collections.builders.ListBuilder<*>).removeRangeInternal(index, n)
}

/** ListBuilder.retainOrRemoveAllInternal(index, n, elements, retain). */
fun listRetainOrRemove(list: Any, index: Int, n: Int, elements: Collection<Any?>, retain: Boolean): Int =
    @Suppress("UNCHECKED_CAST")
    (list as kotlin.collections.builders.ListBuilder<Any?>).retainOrRemoveAllInternal(index, n, elements, retain)

/** ListBuilder.kt's private subarrayContentToString(array, offset, length, thisCollection). */
fun subarrayToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: Collection<Any?>): String =
    array.subarrayContentToString(offset, length, thisCollection)
