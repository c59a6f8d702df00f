package app.ui

import app.ui.gb2
import app.ui.i73
import app.ui.j73
import app.ui.jh
import app.ui.yf2

/**
 * Runs [block] on the raw connection of a transactor, optionally inside an
 * immediate transaction that keeps the invalidation tracker in sync.
 */
internal class TableObserverLambda(
  private val inTransaction: Boolean,
  private val database: yf2,
  private val block: jh,
) : suspend (j73) -> Any? {
  override suspend fun invoke(transactor: j73): Any? {
    if (!inTransaction) {
      // Without a transaction the block gets the connection directly and the tracker is never
      // touched.
      return block.invoke((transactor as gb2).c())
    }
    val mode = i73.IMMEDIATE
    // Sync the tracker before the outermost transaction starts.
    if (!transactor.d()) {
      database.invalidationTracker.a()
    }
    // IMMEDIATE mode takes the write lock when the transaction begins.
    val result = transactor.b(mode) { block.invoke((this as gb2).c()) }
    // Refresh invalidation once the outermost transaction has ended.
    if (!transactor.d()) {
      val invalidationTracker = database.invalidationTracker
      invalidationTracker.c.c(invalidationTracker.g, invalidationTracker.h)
    }
    return result
  }
}
