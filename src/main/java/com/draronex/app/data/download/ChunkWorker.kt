/*
 * Downloads one inclusive byte range into chunkDir/part_<index> while holding a semaphore permit,
 * and forwards each received byte count to progressUpdate. An ordinary exception becomes false
 * plus at most the first recorded failure reason; cancellation propagates.
 */
package com.draronex.app.data.download

import com.draronex.app.data.db.DownloadTaskEntity
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.math.min

/**
 * 单个分片的工作协程：占用 [semaphore] 的一个许可后下载对应字节段。
 *
 * 失败仅记录首个原因至 [failedReason]，不取消同级其他分片；取消异常照常抛出。
 *
 * @return 分片下载的结果，写入 [chunkDir]/part_<index>；出现异常时为 false。
 */
internal suspend fun DownloadManager.chunkWorker(
    semaphore: Semaphore,
    index: Int,
    plan: DownloadPlan,
    // 文件总大小（Range 上界 = total-1）
    total: Long,
    // 下列参数用于下载、落库与进度上报
    id: Long,
    generation: Long,
    task: DownloadTaskEntity,
    chunkDir: File,
    headers: Map<String, String>,
    failedReason: AtomicReference<String?>,
    downloaded: AtomicLong,
    speedRecorder: DownloadManager.SpeedRecorder,
    workerCount: Int,
    lastUpdate: AtomicLong,
): Boolean = semaphore.withPermit {
    // The chunk start is index times chunkSize: with chunkSize 1000, index 2 starts at 2000.
    val from = index.toLong() * plan.chunkSize
    // The inclusive end is clamped to the last byte: with chunkSize 1000, total 2500 and index 2,
    // to = min(2999, 2499) = 2499.
    val to = min(plan.chunkSize + from - 1, total - 1)
    try {
        downloader.downloadChunk(
            id,
            generation,
            task.url,
            from,
            to,
            File(chunkDir, "part_$index"),
            headers,
        ) { bytes ->
            progressUpdate(
                downloaded, task, total, speedRecorder, workerCount,
                id, lastUpdate, bytes,
            )
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled job is not recorded as a chunk failure.
        throw e
    } catch (e: Exception) {
        // 不取消同级：仅登记首个失败原因
        // CAS 从 null 占坑：已有原因不覆盖（保留首因）
        while (!failedReason.compareAndSet(null, "分片 ${index + 1}/${plan.chunkCount}：${e.message ?: e.javaClass.simpleName}") &&
            failedReason.get() == null) { /* 抢占失败且首因仍未写入：重试 CAS */ }
        // Only this chunk reports false; chunkJoin's all() then fails the whole join.
        false
    }
}
