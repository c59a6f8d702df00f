@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.room.coroutines.RawConnectionAccessor as gb2
import androidx.room.Transactor.SQLiteTransactionType as i73
import androidx.room.Transactor as j73
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase as yf2

/**
 * Runs [block] on the raw connection of a transactor, optionally inside an
 * immediate transaction that keeps the invalidation tracker in sync.
 */
internal class TableObserverLambda(
  private val inTransaction: Boolean,
  private val database: yf2,
  private val block: (SQLiteConnection) -> Any?,
) : suspend (j73) -> Any? {
  override suspend fun invoke(transactor: j73): Any? {
    if (!inTransaction) {
      // Without a transaction the block gets the connection directly and the tracker is never
      // touched.
      return block.invoke((transactor as gb2).rawConnection)
    }
    val mode = i73.IMMEDIATE
    // Sync the tracker before the outermost transaction starts.
    if (!transactor.inTransaction()) {
      database.invalidationTracker.sync()
    }
    // IMMEDIATE mode takes the write lock when the transaction begins.
    val result = transactor.withTransaction(mode) { block.invoke((this as gb2).rawConnection) }
    // Refresh invalidation once the outermost transaction has ended.
    if (!transactor.inTransaction()) {
      val invalidationTracker = database.invalidationTracker
      invalidationTracker.refreshAsync()
    }
    return result
  }
}
