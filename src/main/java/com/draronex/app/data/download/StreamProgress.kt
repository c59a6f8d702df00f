/*
 * Handles progress for a single-stream download. It works like progressUpdate but skips speed
 * stats. When reportedTotal is zero or less, the size is unknown, so only the byte-delta throttle
 * triggers a write.
 */
package com.draronex.app.data.download

import com.draronex.app.data.db.DownloadTaskEntity
import java.util.concurrent.atomic.AtomicLong

internal suspend fun DownloadManager.streamProgress(
    downloaded: AtomicLong,
    task: DownloadTaskEntity,
    reportedTotal: Long,
    id: Long,
    lastPersisted: AtomicLong,
    bytes: Long,
) {
    val sofar = downloaded.addAndGet(bytes)
    if (!isTaskActive()) return
    // 同 progressUpdate 的节流：已知 total 且已下载完，或距上次落库 ≥ 阈值时才写；
    // 仅一个并发者通过 CAS 持久化。
    val prev = lastPersisted.get()
    val shouldPersist = (reportedTotal > 0 && sofar >= reportedTotal) ||
        (sofar - prev >= progressThrottle)
    if (shouldPersist && lastPersisted.compareAndSet(prev, sofar)) {
        dao.updateProgress(
            id, 1, sofar, reportedTotal,
        )
    }
    // The notification goes out after any write, with reportedTotal passed unchanged.
    notifyProgress(task.fileName, sofar, reportedTotal)
}
