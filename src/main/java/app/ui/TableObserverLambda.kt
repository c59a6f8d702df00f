@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.Transactor.SQLiteTransactionType
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection

/**
 * Runs [block] on the raw connection of a transactor, optionally inside an
 * immediate transaction that keeps the invalidation tracker in sync.
 */
internal class TableObserverLambda(
  private val inTransaction: Boolean,
  private val database: RoomDatabase,
  private val block: (SQLiteConnection) -> Any?,
) : suspend (Transactor) -> Any? {
  override suspend fun invoke(transactor: Transactor): Any? {
    if (!inTransaction) {
      // Without a transaction the block gets the connection directly and the tracker is never
      // touched.
      return block.invoke((transactor as RawConnectionAccessor).rawConnection)
    }
    val mode = SQLiteTransactionType.IMMEDIATE
    // Sync the tracker before the outermost transaction starts.
    if (!transactor.inTransaction()) {
      database.invalidationTracker.sync()
    }
    // IMMEDIATE mode takes the write lock when the transaction begins.
    val result = transactor.withTransaction(mode) { block.invoke((this as RawConnectionAccessor).rawConnection) }
    // Refresh invalidation once the outermost transaction has ended.
    if (!transactor.inTransaction()) {
      val invalidationTracker = database.invalidationTracker
      invalidationTracker.refreshAsync()
    }
    return result
  }
}
