package com.draronex.app.data.download

import android.content.Context
import app.ui.SettingsStore
import com.draronex.app.data.db.DownloadTaskDao
import com.draronex.app.data.db.DownloadTaskEntity
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient

/** Speed, time left and worker count of one running task, as the download list shows them. */
data class DownloadStats(val bytesPerSecond: Long, val etaSeconds: Long, val threads: Int)

/**
 * Downloads files into the task list kept in download_task: a server that honours Range gets the
 * file in parallel chunks (as many workers as the drive's thread setting allows), one that does not
 * gets a single stream. The finished file goes where DownloadSaver puts it. Tasks run in the
 * foreground DownloadService; tasks that were running when the app died show as paused.
 */
class DownloadManager(
    private val context: Context,
    internal val dao: DownloadTaskDao,
    private val settings: SettingsStore = SettingsStore(context),
    client: OkHttpClient = OkHttpClient(),
) {
    /** Measures bytes per second over windows of [windowMs]; null until a window has passed. */
    class SpeedRecorder(private var lastBytes: Long, private val windowMs: Long = 500L) {
        private var lastTime = System.nanoTime()

        @Synchronized
        fun onBytes(total: Long): Long? {
            val now = System.nanoTime()
            val elapsedMs = (now - lastTime) / 1_000_000
            if (elapsedMs < windowMs) return null
            val bps = (total - lastBytes) * 1000 / elapsedMs
            lastBytes = total
            lastTime = now
            return bps
        }
    }

    private data class TaskRequest(val headers: Map<String, String>, val source: String)

    internal val downloader = ChunkDownloader(client)
    internal val progressThrottle = 256L * 1024
    internal val _stats = MutableStateFlow<Map<Long, DownloadStats>>(emptyMap())

    val stats: StateFlow<Map<Long, DownloadStats>> = _stats.asStateFlow()
    val tasks: Flow<List<DownloadTaskEntity>> = dao.observeAll()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val jobs = ConcurrentHashMap<Long, Job>()
    private val requests = ConcurrentHashMap<Long, TaskRequest>()
    private val control = Mutex()
    // At most this many tasks download at once; the others wait with status 0.
    private val taskSlots = Semaphore(MAX_RUNNING_TASKS)
    private val lastNotified = AtomicLong(0)

    // Tasks that were running when the process died have no worker any more: show them as paused.
    private val startup = scope.launch { dao.markActiveTasksPaused() }

    suspend fun enqueue(
        url: String,
        fileName: String,
        headers: Map<String, String> = emptyMap(),
        size: Long = 0L,
        source: String = "default",
    ): Long {
        startup.join()
        val id = dao.insert(DownloadTaskEntity(url = url, fileName = fileName, totalSize = max(size, 0L)))
        requests[id] = TaskRequest(headers, source)
        control.withLock { start(id) }
        return id
    }

    /** True while the calling task's coroutine has not been paused, cancelled or deleted. */
    suspend fun isTaskActive(): Boolean = currentCoroutineContext().isActive

    /** Stops a waiting or running task; what it has downloaded stays for resume. */
    fun pause(id: Long): Job = scope.launch {
        control.withLock {
            stop(id)
            val status = dao.get(id)?.status
            if (status == STATUS_WAITING || status == STATUS_RUNNING) dao.updateStatus(id, STATUS_PAUSED)
        }
    }

    /** Continues a paused or failed task; chunks already on disk are kept. */
    fun resume(id: Long): Job = scope.launch {
        control.withLock {
            val status = dao.get(id)?.status
            if ((status == STATUS_PAUSED || status == STATUS_FAILED) && jobs[id]?.isActive != true) {
                dao.updateStatus(id, STATUS_WAITING)
                start(id)
            }
        }
    }

    /** Stops the task for good: its partial data is dropped and it shows as failed. */
    fun cancel(id: Long): Job = scope.launch {
        control.withLock {
            stop(id)
            File(context.cacheDir, "downloads/$id").deleteRecursively()
            dao.updateError(id, "已取消")
            dao.updateStatus(id, STATUS_FAILED)
        }
    }

    /** Removes the task from the list, with its partial data and the saved file. */
    fun delete(id: Long): Job = scope.launch {
        control.withLock {
            stop(id)
            File(context.cacheDir, "downloads/$id").deleteRecursively()
            dao.get(id)?.savePath?.let { DownloadSaver.delete(context, it) }
            dao.delete(id)
            requests.remove(id)
        }
    }

    /** Shows the progress in the download service's notification, at most twice a second. */
    fun notifyProgress(fileName: String, downloaded: Long, total: Long) {
        val now = System.currentTimeMillis()
        val last = lastNotified.get()
        if (now - last < 500 && (total <= 0 || downloaded < total)) return
        if (!lastNotified.compareAndSet(last, now) || jobs.isEmpty()) return
        DownloadService.notifyProgress(context, fileName, downloaded, total)
    }

    private fun start(id: Long) {
        val job = scope.launch(start = CoroutineStart.LAZY) { run(id) }
        jobs[id] = job
        job.invokeOnCompletion {
            jobs.remove(id, job)
            _stats.update { it - id }
            if (jobs.isEmpty()) DownloadService.stop(context)
        }
        DownloadService.start(context)
        job.start()
    }

    private suspend fun stop(id: Long) {
        // A worker blocked in a read only wakes when its call is cancelled, so cancel the calls
        // before waiting for the job.
        val job = jobs[id]
        job?.cancel()
        downloader.cancelCalls(id)
        job?.join()
    }

    private suspend fun run(id: Long): Unit = taskSlots.withPermit {
        val task = dao.get(id) ?: return@withPermit
        val request = requests[id] ?: TaskRequest(emptyMap(), "default")
        val generation = downloader.beginTask(id)
        val dir = File(context.cacheDir, "downloads/$id")
        try {
            dao.updateError(id, null)
            dao.updateStatus(id, STATUS_RUNNING)
            dir.mkdirs()
            val file = download(id, generation, task, request, dir)
            val size = file.length()
            val savePath = DownloadSaver.save(context, task.fileName, file) ?: throw IOException("保存文件失败")
            dao.updateProgress(id, STATUS_RUNNING, size, size)
            dao.complete(id, STATUS_DONE, savePath)
            dir.deleteRecursively()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            dao.updateError(id, e.message ?: e.javaClass.simpleName)
            dao.updateStatus(id, STATUS_FAILED)
        } finally {
            downloader.cancelCalls(id)
        }
    }

    private suspend fun download(
        id: Long,
        generation: Long,
        task: DownloadTaskEntity,
        request: TaskRequest,
        dir: File,
    ): File {
        val headers = request.headers
        val probe = downloader.probeDownload(task.url, headers)
        val total = probe.totalSize ?: task.totalSize.takeIf { it > 0 }
        if (probe.supportsRanges && total != null) {
            val threads = settings.downloadThreads(request.source)
            val chunkSize = max(MIN_CHUNK, (total + threads - 1) / threads)
            val plan = DownloadPlan(total, ((total + chunkSize - 1) / chunkSize).toInt(), chunkSize)
            val chunkDir = File(dir, "chunks").apply { mkdirs() }
            val parts = (0 until plan.chunkCount).map { File(chunkDir, "part_$it") }
            // Bytes already on disk from before a pause count as downloaded.
            val already = parts.sumOf { it.length() }
            val workers = min(threads, plan.chunkCount)
            val failedReason = AtomicReference<String?>(null)
            val ok = chunkJoin(
                plan, Semaphore(workers), total, id, generation, task, chunkDir, headers,
                failedReason, AtomicLong(already), SpeedRecorder(already), AtomicLong(already), workers,
            )
            if (!ok) throw IOException(failedReason.get() ?: "分片下载失败")
            val merged = File(dir, "merged")
            if (!downloader.mergeChunks(parts, merged)) throw IOException("合并分片失败")
            return merged
        }
        val part = File(dir, "stream")
        val reportedTotal = total ?: -1L
        val ok = if (probe.supportsRanges) {
            // Ranges without a known size: one open-ended range that resumes after what is on disk.
            val downloaded = AtomicLong(part.length())
            val lastPersisted = AtomicLong(part.length())
            downloader.downloadChunk(id, generation, task.url, 0L, Long.MAX_VALUE, part, headers) { bytes ->
                streamProgress(downloaded, task, reportedTotal, id, lastPersisted, bytes)
            }
        } else {
            val progress = StreamDownloadProgress(AtomicLong(), this, AtomicLong(), reportedTotal, id, task)
            downloader.downloadFull(id, generation, task.url, part, headers) { bytes -> progress(bytes) }
        }
        if (!ok) throw IOException("下载失败")
        if (total != null && part.length() != total) throw IOException("下载不完整: ${part.length()}/$total")
        return part
    }

    companion object {
        const val STATUS_WAITING = 0
        const val STATUS_RUNNING = 1
        const val STATUS_PAUSED = 2
        const val STATUS_DONE = 3
        const val STATUS_FAILED = 4

        const val MAX_RUNNING_TASKS = 3

        /** Chunks are never made smaller than this, whatever the thread setting. */
        const val MIN_CHUNK = 256L * 1024
    }
}
