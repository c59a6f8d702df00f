/*
 * Downloads a planned file as plan.chunkCount parallel chunkWorker calls on the IO dispatcher and
 * returns true only if every chunk succeeds. All chunks share one semaphore, failure slot, byte
 * counter, speed recorder and persistence marker, so these limits and totals apply to the whole
 * file. With zero chunks, the empty list makes all() return true.
 */
package com.draronex.app.data.download

import com.draronex.app.data.db.DownloadTaskEntity
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

/**
 * 并发启动全部分片 worker，等待 `awaitAll` 收齐；全部成功（或无分片）时返回 true。
 */
internal suspend fun DownloadManager.chunkJoin(
    plan: DownloadPlan,
    semaphore: Semaphore,
    // 文件总大小，透传给 chunkWorker 计算真实 Range 上界
    total: Long,
    id: Long,
    generation: Long,
    task: DownloadTaskEntity,
    chunkDir: File,
    headers: Map<String, String>,
    failedReason: AtomicReference<String?>,
    downloaded: AtomicLong,
    speedRecorder: DownloadManager.SpeedRecorder,
    lastUpdate: AtomicLong,
    workerCount: Int,
): Boolean = coroutineScope {
    (0 until plan.chunkCount).map { index ->
        async(Dispatchers.IO) {
            // Each async gets its own index. A chunk that hits an ordinary exception returns false
            // instead of throwing, so its siblings keep running and awaitAll still gathers every
            // result.
            chunkWorker(
                semaphore, index, plan, total, id, generation, task, chunkDir, headers,
                failedReason, downloaded, speedRecorder, workerCount, lastUpdate,
            )
        }
    }.awaitAll().all { it }
}
