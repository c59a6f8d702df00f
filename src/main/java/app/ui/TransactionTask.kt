/*
 * Runs one of two suspend actions chosen by caseId. Case 0 clears the given tables of the database
 * through a connection, passing expanded on to clearAllTablesBlock. Any other id animates the
 * Animatable to 1 when expanded and to 0.8 otherwise, using the given spec.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import com.draronex.app.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope

class TransactionTask(private val caseId: Int, private val owner: Any, private val expanded: Boolean, private val payload: Any) {
    suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val database = owner as AppDatabase
                val tables = payload as Array<String>
                database
                    .useConnection(false, database.clearAllTablesBlock(expanded, tables))
            }
            else -> {
                val source = owner as Animatable<Float, AnimationVector1D>
                val factory = payload as AnimationSpec<Float>
                source.animateTo(if (expanded) 1f else 0.8f, factory)
            }
        }
    }
}
