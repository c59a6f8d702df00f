/*
 * Runs one of three snapshot observations picked by kind: 0 syncs source once, and the others turn
 * reads of source into a snapshotFlow, drop repeats by an equivalence or by a selected key, and
 * pass each new value to a SnapshotCollector.
 */
package app.ui

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy

class SnapshotObserver(private val source: SnapshotSource, private val kind: Int) {
    suspend fun observe(scope: CoroutineScope) {
        when (kind) {
            0 -> source.sync()
            1 -> {
                snapshotFlow(SnapshotReader(source, 4))
                    .distinctUntilChanged(SnapshotEquivalence.instance)
                    .collect(ChainedCollector(0, CollectorState(), SnapshotCollector(source, 0)))
            }
            else -> {
                snapshotFlow(SnapshotReader(source, 3))
                    .distinctUntilChangedBy(ValueSelector(22))
                    .collect(SnapshotCollector(source, 1))
            }
        }
    }
}
