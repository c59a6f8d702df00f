package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * caseId 0 runs a database task with payload as table names. Any other value animates owner with
 * payload as the factory.
 */
class TransactionTask(private val caseId: Int, private val owner: Any, private val expanded: Boolean, private val payload: Any) {
    suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val database = owner as AppDatabase
                val tables = payload as Array<out String?>
                database.connectionManager.connectionPool
                    .useConnection(false, DatabaseMaintenanceCoroutine(database, expanded, tables, null, 1))
            }
            else -> {
                val source = owner as ShareRemoteSource
                val factory = payload as ItemFactory
                // Expanded animates to 1f and collapsed to 0.8f.
                source.animateTo(if (expanded) 1f else 0.8f, factory)
            }
        }
    }
}
