/*
 * Adds each byte delta to a shared counter; while the task is active, saves progress at throttled
 * points and notifies progress on every call.
 */
package com.draronex.app.data.download

import com.draronex.app.data.db.DownloadTaskEntity
import java.util.concurrent.atomic.AtomicLong

internal class StreamDownloadProgress(
    private val downloaded: AtomicLong,
    private val manager: DownloadManager,
    private val lastPersisted: AtomicLong,
    private val reportedTotal: Long,
    private val id: Long,
    private val task: DownloadTaskEntity,
) {
    suspend operator fun invoke(delta: Long) {
        val current = downloaded.addAndGet(delta)
        // Inactive task: the count still grows but nothing is saved or notified.
        if (!manager.isTaskActive()) return
        val lastSaved = lastPersisted.get()
        // Save once the known total is reached, or after enough bytes since the last save.
        val shouldPersist =
            (current >= reportedTotal && reportedTotal > 0) ||
                (current - lastSaved) >= manager.progressThrottle
        // compareAndSet lets just one concurrent caller save past a given checkpoint.
        if (shouldPersist && lastPersisted.compareAndSet(lastSaved, current)) {
            manager.dao.updateProgress(id, 1, current, reportedTotal)
        }
        manager.notifyProgress(task.fileName, current, reportedTotal)
    }
}
