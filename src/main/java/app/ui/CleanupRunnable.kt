@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.internal.closeQuietly
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.connection.RealConnection

/**
 * ConnectionPool's cleanup task (okhttp RealConnectionPool's cleanupTask and its cleanup(now), which R8 moved out of
 * the pool): each run prunes leaked calls, evicts the connection idle longest once it has been idle for the
 * keep-alive span or more idle connections than allowed are pooled, and returns the nanoseconds until the next
 * run (-1: nothing pooled, the task stops).
 */
class CleanupRunnable(private val pool: ConnectionPool, name: String) : Task(name) {
    override fun runOnce(): Long = cleanup(System.nanoTime())

    private fun cleanup(now: Long): Long {
        @Suppress("UNCHECKED_CAST")
        val connections = pool.connections as ConcurrentLinkedQueue<RealConnection>
        var inUseConnectionCount = 0
        var idleConnectionCount = 0
        var longestIdleConnection: RealConnection? = null
        var longestIdleDurationNs = Long.MIN_VALUE

        for (connection in connections) {
            synchronized(connection) {
                if (pool.pruneLeaked(connection, now) > 0) {
                    inUseConnectionCount++
                } else {
                    idleConnectionCount++
                    val idleDurationNs = now - connection.idleAtNs
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleDurationNs = idleDurationNs
                        longestIdleConnection = connection
                    }
                }
            }
        }

        when {
            longestIdleDurationNs >= pool.keepAliveDurationNs || idleConnectionCount > pool.maxIdleConnections -> {
                val connection = longestIdleConnection!!
                synchronized(connection) {
                    // No longer idle, or no longer the longest idle: try again later
                    if (connection.calls.isNotEmpty()) return 0L
                    if (connection.idleAtNs + longestIdleDurationNs != now) return 0L
                    connection.noNewExchanges = true
                    connections.remove(connection)
                }
                connection.socket().closeQuietly()
                if (connections.isEmpty()) (pool.cleanupQueue as TaskQueue).cancelAll()
                return 0L
            }
            idleConnectionCount > 0 -> return pool.keepAliveDurationNs - longestIdleDurationNs
            inUseConnectionCount > 0 -> return pool.keepAliveDurationNs
            else -> return -1
        }
    }
}
