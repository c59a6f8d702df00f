/*
 * Handles one chunk's byte report. It adds the bytes to the shared total, then, while the task is
 * active, publishes speed and ETA stats, posts a notification, and does a throttled database
 * write.
 */
package com.draronex.app.data.download

import com.draronex.app.data.db.DownloadTaskEntity
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.update

internal suspend fun DownloadManager.progressUpdate(
    downloaded: AtomicLong,
    task: DownloadTaskEntity,
    total: Long,
    speedRecorder: DownloadManager.SpeedRecorder,
    workerCount: Int,
    id: Long,
    lastUpdate: AtomicLong,
    bytes: Long,
) {
    val sofar = downloaded.addAndGet(bytes)
    // The counter is bumped before this check, so bytes still count when the rest is skipped.
    if (!isTaskActive()) return
    speedRecorder.onBytes(sofar)?.let { bps ->
        val etaSec = if (bps > 0) (total - sofar) * 1000 / bps else -1L
        _stats.update { old ->
            // 空表用 singletonMap，否则拷贝后写入，不修改旧 map
            (if (old.isEmpty()) java.util.Collections.singletonMap(
                id, DownloadStats(bps, etaSec, workerCount),
            ) else old.toMutableMap().apply {
                put(id, DownloadStats(bps, etaSec, workerCount))
            })
        }
    }
    notifyProgress(task.fileName, sofar, total)
    // 节流持久化：距上次落库的字节增量不足阈值且尚未下载完 → 跳过。
    // 仅一个并发的 progressUpdate 通过 CAS 持久化，其余者跳过。
    val prev = lastUpdate.get()
    if (sofar - prev >= progressThrottle || sofar >= total) {
        // If another caller has moved lastUpdate since prev was read, this CAS fails and that
        // caller's write stands.
        if (lastUpdate.compareAndSet(prev, sofar)) {
            dao.updateProgress(id, 1, sofar, total)
        }
    }
}
