/*
 * A single FlowCollector whose emit picks one of several behaviours by caseId. The meaning and
 * type of the three stored fields change with the case and are cast on each call. Cases cover
 * swapping a running job per value, setting produced state, forwarding distinct keys, tracking a
 * list of interactions, dropping values while a predicate holds, counting, mapping a set, logging
 * list paging and an else case that hands off to y8.I.
 */
package app.ui

import android.util.Log
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ScrollPageCollector(
    @JvmField val `$receiver`: Any?,
    @JvmField val `$scope`: Any?,
    @JvmField val `$host`: Any?,
    @JvmField val caseId: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes caseId to 8, so emit reaches the else branch, with downstream wrapped in na2.
     */
    constructor(downstream: FlowCollector<Any?>, context: if0) :
        this(context, il3.B(context), na2(downstream, null, 15), 8)

    /**
     * Fixes caseId to 2 and moves lastKey into the receiver slot.
     */
    constructor(distinct: zk0, lastKey: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
        this(lastKey, distinct, downstream, 2)

    // caseId selects which collector behaviour this instance performs.
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val correlationId = `$receiver` as Ref.ObjectRef<yc1?>
                val previous = correlationId.element
                // The object from the previous emission is cancelled before the new one is stored,
                // so at most one is held at a time.
                if (previous != null) {
                    previous.cancel(i6())
                    previous.m()
                }
                val scope = `$scope` as CoroutineScope
                correlationId.element = cc1.H(
                    scope,
                    null,
                    j(`$host` as x11, value, scope, null, 1),
                    1,
                )
            }

            1 -> {
                val websiteName = value as Boolean
                val websiteNameState = `$host` as State<*>
                val window = `$scope` as w73
                val key = `$receiver` as ProduceStateScope<Boolean>
                // Without the flag the produced value becomes false without calling the host
                // function.
                key.value = if (websiteName) {
                    (websiteNameState.value as x11).invoke(window.b(), window.d.value) as Boolean
                } else {
                    false
                }
            }

            2 -> {
                val lastKey = `$receiver` as Ref.ObjectRef<Any?>
                val distinct = `$scope` as zk0
                val newKey = distinct.e.invoke(value)
                val previousKey = lastKey.element
                // With keys a, a, b the first a passes because the stored key is still y8.D, the
                // second is dropped because f reports a match, and b passes.
                if (previousKey === y8.D || !(distinct.f.invoke(previousKey, newKey) as Boolean)) {
                    lastKey.element = newKey
                    (`$host` as FlowCollector<Any?>).emit(value)
                }
            }

            3 -> {
                val network = `$receiver` as ArrayList<fb1>
                val cdnUrl = `$scope` as CoroutineScope
                // Values of any other type leave the list unchanged but still reach the call
                // below.
                when (val interaction = value as fb1) {
                    is y41 -> network.add(interaction)
                    is z41 -> network.remove(interaction.a)
                    is hz0 -> network.add(interaction)
                    is iz0 -> network.remove(interaction.a)
                    is n72 -> network.add(interaction)
                    is o72 -> network.remove(interaction.a)
                    is m72 -> network.remove(interaction.a)
                }
                // Runs after every value, so the list's current a40.B0 result is passed on even
                // after a removal.
                val latest = a40.B0(network) as fb1?
                cc1.H(cdnUrl, null, e(`$host` as vw0, latest, null, 20), 3)
            }

            4 -> {
                val matched = `$receiver` as Ref.BooleanRef
                val downstream = `$scope` as FlowCollector<Any?>
                // Once latched, later values skip the predicate. With a predicate of x < 3 and
                // values 1, 2, 3, 1, only 3 and 1 are emitted.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!((`$host` as suspend (Any?) -> Any?).invoke(value) as Boolean)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }

            5 -> {
                val counter = `$receiver` as Ref.IntRef
                val downstream = `$scope` as FlowCollector<Any?>
                // If the counter is 0 or more before the increment, every value goes to ch0.k.
                // downstream.emit is reached only if it starts below zero.
                if (++counter.element >= 1) {
                    ch0.k(downstream, value, `$host`)
                } else {
                    downstream.emit(value)
                }
            }

            6 -> {
                val downstream = `$receiver` as FlowCollector<Any?>
                // Only the type is checked, and a non-Set throws ClassCastException. The set's
                // contents are not used.
                value as Set<*>
                val result = bc1.s(`$host` as v11, `$scope` as yf2, true, false)
                downstream.emit(result)
            }

            7 -> {
                val type = value as w02
                val firstIndex = (type.d as Number).toInt()
                val offset = (type.e as Number).toInt()
                val pager = `$receiver` as ListPager
                // The page is logged one-based; $scope and $host are logged only by size.
                Log.d(
                    "DRARONEX_RESOLVE_DEBUG",
                    "list scroll page=" +
                        (pager.pageIndex.intValue + 1) +
                        "/" +
                        pager.pageCount() +
                        " items=" +
                        (`$scope` as List<*>).size +
                        " total=" +
                        (`$host` as List<*>).size +
                        " firstIndex=" +
                        firstIndex +
                        " offset=" +
                        offset,
                )
            }

            else -> {
                y8.I(
                    `$receiver` as if0,
                    value,
                    `$scope`,
                    `$host` as na2,
                )
            }
        }
    }
}
