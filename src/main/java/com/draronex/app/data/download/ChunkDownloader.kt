/*
 * Downloads HTTP resources into local files with OkHttp and merges finished chunk files into one
 * target. There are two download modes: byte-range chunks that resume from a part file's current
 * length, and a single full-body download. Each task id carries a generation counter. beginTask
 * starts a new generation and cancels the calls of the previous one, and every download call must
 * be registered under the current generation before it executes. So callers must call beginTask
 * first and pass its returned number to downloadChunk or downloadFull. Calls are also cancelled
 * when the calling coroutine's Job completes, and probeDownload uses a one-byte range request to
 * learn the total size and whether ranges are honoured.
 */
package com.draronex.app.data.download

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class ChunkDownloader(private val client: OkHttpClient) {
    /**
     * Pairs a generation number with the calls started under it; registerCall and unregisterCall
     * only touch the set when the caller's generation matches this one.
     */
    data class ActiveCalls(
        val generation: Long,
        val calls: MutableSet<Call>
    )

    /**
     * Per-task counter that is never removed here, so a task's generation keeps rising across
     * beginTask calls, even after cancelCalls.
     */
    private val generations = ConcurrentHashMap<Long, AtomicLong>()
    /**
     * At most one live call set per task; beginTask replaces it and cancelCalls removes it.
     */
    private val activeCalls = ConcurrentHashMap<Long, ActiveCalls>()
    /**
     * Makes the generation check and the add in registerCall atomic against a concurrent swap or
     * removal, so a call cannot join a set that is about to be cancelled.
     */
    private val callsLock = Any()

    /**
     * Each call bumps this task's generation and swaps in an empty call set. Calls registered
     * under the previous generation get cancel() outside callsLock, and any later registerCall with
     * the old number returns false.
     */
    fun beginTask(taskId: Long): Long {
        var generation = 0L
        synchronized(callsLock) {
            // Example: the first beginTask for a task creates the counter at 0 and returns 1; the
            // next returns 2, and from then on registerCall with generation 1 returns false.
            generation = generations
                .getOrPut(taskId) { AtomicLong() }
                .incrementAndGet()
            activeCalls.put(taskId, ActiveCalls(generation, newCallSet()))
        }?.calls?.forEach { call ->
            runCatching { call.cancel() }
        }
        return generation
    }

    fun cancelCalls(taskId: Long) {
        // With the entry removed, registerCall fails for every generation of this task until
        // beginTask runs again.
        val calls = synchronized(callsLock) { activeCalls.remove(taskId) }
        calls?.calls?.forEach { call ->
            runCatching { call.cancel() }
        }
    }

    /**
     * Fetches the inclusive range start..end into partFile, where end equal to Long.MAX_VALUE
     * means read to the end of the response. Returns true once the chunk is complete and false
     * right away on an unexpected response. Returns false after three attempts that each ended in
     * IOException.
     */
    suspend fun downloadChunk(
        taskId: Long,
        generation: Long,
        url: String,
        start: Long,
        end: Long,
        partFile: File,
        headers: Map<String, String>,
        onBytes: suspend (Long) -> Unit
    ): Boolean = withContext(Dispatchers.IO) {
        val maxRetries = 3
        var lastError: IOException? = null

        // Each pass re-reads the part file length, so bytes written by a failed attempt are kept
        // and the next attempt asks only for the remainder.
        for (attempt in 0 until maxRetries) {
            if (!isActive) {
                throw CancellationException("下载被取消", lastError)
            }
            val existingBytes = partFile.length()
            // Example: start=1000, end=1999 and 300 bytes on disk give offset 1300 and
            // expectedBytes 1000; with 1000 bytes on disk it returns true without a request.
            val offset = start + existingBytes
            val isOpenEnded = end == Long.MAX_VALUE
            val expectedBytes = if (isOpenEnded) -1L else end - start + 1

            // Skip if chunk is already complete
            if (!isOpenEnded && existingBytes >= expectedBytes) return@withContext true

            Log.d(
                "Draronex-DL",
                "downloadChunk: task=$taskId 尝试${attempt + 1}/$maxRetries range=$offset-${if (isOpenEnded) "EOF" else end.toString()} " +
                    "已有=$existingBytes"
            )
            try {
                val success = doChunkAttempt(
                    taskId = taskId,
                    generation = generation,
                    url = url,
                    offset = offset,
                    endByte = end,
                    isOpenEnded = isOpenEnded,
                    targetFile = partFile,
                    headers = headers,
                    existingBytes = existingBytes,
                    onBytesRead = onBytes
                )
                if (success) {
                    return@withContext true
                }
                // 单次尝试失败（非 IO 异常），不计入重试
                return@withContext false
            } catch (e: CancellationException) {
                // Rethrown before the IOException handler so cancellation, including the
                // stale-generation case, propagates instead of counting as a failed attempt.
                throw e
            } catch (e: IOException) {
                lastError = e
                Log.w(
                    "Draronex-DL",
                    "downloadChunk: task=$taskId 尝试${attempt + 1} IO异常: ${e.message}"
                )
                // An IOException caused by the Job's completion handler cancelling the call
                // becomes cancellation rather than a retry.
                if (!isActive) {
                    throw CancellationException("下载被取消", e)
                }
                if (attempt < maxRetries - 1) {
                    // 线性退避: 500ms, 1000ms，上限 3000ms
                    val delayMs = (attempt + 1).toLong() * 500L
                    delay(min(delayMs, 3000L))
                }
            }
        }

        // Reached only when every attempt ended in IOException.
        false
    }

    /**
     * Runs one ranged GET and writes its body at existingBytes in targetFile. Returns false for an
     * unexpected status, a mismatched Content-Range start or a missing body, and throws
     * IOException on a short read. The call stays registered under the generation until finally.
     */
    private suspend fun doChunkAttempt(
        taskId: Long,
        generation: Long,
        url: String,
        offset: Long,
        endByte: Long,
        isOpenEnded: Boolean,
        targetFile: File,
        headers: Map<String, String>,
        existingBytes: Long,
        onBytesRead: suspend (Long) -> Unit
    ): Boolean {
        val request = Request.Builder().apply {
            url(url)
            // Produces e.g. bytes=1300-1999, or bytes=1300- when open-ended.
            header("Range", buildString {
                append("bytes=")
                append(offset)
                append("-")
                if (!isOpenEnded) append(endByte)
            })
            // Applied after Range, and OkHttp's header() replaces a same-named value, so a
            // caller-supplied Range would override the computed one.
            headers.forEach { (key, value) -> header(key, value) }
            get()
        }.build()

        val call = client.newCall(request)
        // A stale generation or a removed entry means the task was restarted or cancelled, so the
        // call is cancelled before it ever executes.
        if (!registerCall(taskId, generation, call)) {
            call.cancel()
            throw CancellationException("下载任务已切换")
        }
        // Cancels the blocking execute when the coroutine's Job completes; disposed in finally so
        // the handler does not outlive this attempt.
        val completion = coroutineContext[Job]?.invokeOnCompletion {
            call.cancel()
        }
        try {
            call.execute().use { response ->
                val code = response.code
                // A 200 carries the body from byte 0, so it is accepted only when this attempt
                // starts at offset 0.
                if (code != 206 && !(code == 200 && offset == 0L)) {
                    Log.w(
                        "Draronex-DL",
                        "downloadChunk: task=$taskId range=$offset-$endByte 非预期状态码 $code"
                    )
                    return false
                }
                if (code == 206) {
                    // Parses the start from a value like bytes 1300-1999/5000, giving 1300; a
                    // missing or unparsable header gives null and fails the comparison.
                    val serverOffset = response.header("Content-Range")
                        ?.substringAfter("bytes ", "")
                        ?.substringBefore('-')
                        ?.toLongOrNull()
                    if (serverOffset != offset) {
                        Log.w(
                            "Draronex-DL",
                            "downloadChunk: task=$taskId range=$offset-$endByte " +
                                "响应起点异常=$serverOffset"
                        )
                        return false
                    }
                }

                Log.d(
                    "Draronex-DL",
                    "downloadChunk: task=$taskId range=$offset-$endByte code=$code 下载中"
                )

                val body = response.body ?: return false
                // existingBytes equals offset minus start, so the part file holds only this
                // chunk's bytes, beginning at position 0.
                RandomAccessFile(targetFile, "rw").use { raf ->
                    raf.seek(existingBytes)
                    body.source().inputStream().use { source ->
                        val buffer = ByteArray(256 * 1024)
                        var bytesRead: Int
                        var totalBytesRead = 0L
                        // Counts from offset, e.g. 700 for offset 1300 and end 1999; -1 turns off
                        // the limit.
                        val expectedBytes = if (isOpenEnded) -1L else (endByte - offset + 1)
                        while (source.read(buffer).also { bytesRead = it } > 0) {
                            val bytesToWrite = if (expectedBytes < 0) {
                                bytesRead.toLong()
                            } else {
                                // Trims a read that runs past the range so extra bytes from the
                                // server are neither written nor reported to onBytesRead.
                                minOf(bytesRead.toLong(), expectedBytes - totalBytesRead)
                            }
                            if (bytesToWrite <= 0) break
                            raf.write(buffer, 0, bytesToWrite.toInt())
                            totalBytesRead += bytesToWrite
                            onBytesRead(bytesToWrite)
                            if (expectedBytes >= 0 && totalBytesRead >= expectedBytes) break
                        }
                        // 校验实际读取的字节数与预期一致
                        if (expectedBytes >= 0 && totalBytesRead != expectedBytes) {
                            // This IOException reaches downloadChunk's retry loop, which resumes
                            // from the new file length.
                            throw IOException(
                                "分片短读: 期望 $expectedBytes 字节，实际 $totalBytesRead 字节"
                            )
                        }
                    }
                }
                return true
            }
        } finally {
            // Removes the call only if the generation is still current; after beginTask swapped
            // the set, nothing is removed.
            unregisterCall(taskId, generation, call)
            completion?.dispose()
        }
    }

    /**
     * Downloads the whole response without a Range header and truncates partFile first, with no
     * retries. Returns true on success, and false for a missing body or for an IOException while
     * the Job is active. A non-2xx status throws IllegalStateException to the caller.
     */
    suspend fun downloadFull(
        taskId: Long,
        generation: Long,
        url: String,
        partFile: File,
        headers: Map<String, String>,
        onBytes: suspend (Long) -> Unit
    ): Boolean = withContext(Dispatchers.IO) {
        // 强制从第0字节开始写入，不利用已有文件大小做续传
        val existingBytes = partFile.length()
        Log.d(
            "Draronex-DL",
            "downloadFull: task=$taskId 完整下载（从头覆盖） url=${url.take(120)} 已有=$existingBytes"
        )
        val request = Request.Builder().apply {
            url(url)
            headers.forEach { (key, value) -> header(key, value) }
            get()
        }.build()

        val call = client.newCall(request)
        if (!registerCall(taskId, generation, call)) {
            call.cancel()
            throw CancellationException("下载任务已切换")
        }
        val completion = coroutineContext[Job]?.invokeOnCompletion {
            call.cancel()
        }
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) {
                    throw IllegalStateException("下载失败 HTTP ${response.code}")
                }
                val body = response.body ?: return@withContext false
                RandomAccessFile(partFile, "rw").use { raf ->
                    // 从头开始写入，覆盖已有内容，不利用已有文件大小做续传
                    raf.setLength(0)
                    raf.seek(0L)
                    body.source().inputStream().use { source ->
                        val buffer = ByteArray(256 * 1024)
                        var bytesRead: Int
                        while (source.read(buffer).also { bytesRead = it } > 0) {
                            raf.write(buffer, 0, bytesRead)
                            onBytes(bytesRead.toLong())
                        }
                    }
                }
            }
            true
        } catch (e: IOException) {
            Log.w("Draronex-DL", "downloadFull: task=$taskId IO异常: ${e.message}")
            // Same conversion as downloadChunk: an IOException after the Job ended is reported as
            // cancellation.
            if (!isActive) {
                throw CancellationException("下载被取消", e)
            }
            false
        } finally {
            unregisterCall(taskId, generation, call)
            completion?.dispose()
        }
    }

    suspend fun getTotalSize(
        url: String,
        headers: Map<String, String>
    ): Long? {
        // The size is null whenever the probe could not determine it.
        return probeDownload(url, headers).totalSize
    }

    suspend fun probeDownload(
        url: String,
        headers: Map<String, String>
    ): DownloadProbe = withContext(Dispatchers.IO) {
        // Example: a 206 with Content-Range bytes 0-0/5000 gives size 5000 with ranges supported.
        // A 206 lacking the total triggers a plain GET just for the size. Any other status falls
        // back to a plain GET's size, or else the range probe's, with supportsRanges false.
        val rangeProbe = probeSize(url, headers, withRange = true)
        if (rangeProbe.supportsRanges) {
            return@withContext if (rangeProbe.totalSize != null) {
                rangeProbe
            } else {
                val totalSize = probeSize(url, headers, withRange = false).totalSize
                DownloadProbe(totalSize, supportsRanges = true)
            }
        }

        val fullProbe = probeSize(url, headers, withRange = false)
        DownloadProbe(
            totalSize = fullProbe.totalSize ?: rangeProbe.totalSize,
            supportsRanges = false
        )
    }

    /**
     * Issues a GET whose body is never read and is closed by use. This call is not registered in
     * activeCalls, so only Job completion cancels it, not beginTask or cancelCalls.
     */
    private suspend fun probeSize(
        url: String,
        headers: Map<String, String>,
        withRange: Boolean
    ): DownloadProbe = withContext(Dispatchers.IO) {
        val request = Request.Builder().apply {
            url(url)
            if (withRange) {
                header("Range", "bytes=0-0")
            }
            headers.forEach { (key, value) -> header(key, value) }
            get()
        }.build()

        val call = client.newCall(request)
        val completion = coroutineContext[Job]?.invokeOnCompletion {
            call.cancel()
        }
        try {
            call.execute().use { response ->
                val code = response.code
                val contentRange = response.header("Content-Range")
                val totalSize = contentRange
                    ?.substringAfterLast('/')
                    ?.toLongOrNull()
                    ?.takeIf { it > 0 }
                val contentLength = response.header("Content-Length")
                    ?.toLongOrNull()
                    ?.takeIf { it > 0 }
                val resolvedTotalSize = when {
                    // For a 206 the Content-Length is the one-byte slice, so only the
                    // Content-Range total counts; non-positive or unparsable values count as
                    // unknown.
                    withRange && code == 206 -> totalSize
                    else -> totalSize ?: contentLength
                }
                Log.d(
                    "Draronex-DL",
                    "probeDownload: range=$withRange code=$code total=$resolvedTotalSize url=${url.take(120)}"
                )
                DownloadProbe(resolvedTotalSize, supportsRanges = withRange && code == 206)
            }
        } catch (e: IOException) {
            // Network failure while still active yields an unknown size with no range support;
            // otherwise it surfaces as cancellation.
            val failure = if (coroutineContext.isActive) {
                DownloadProbe(null, false)
            } else {
                throw CancellationException("下载探测被取消", e)
            }
            failure
        } finally {
            completion?.dispose()
        }
    }

    /**
     * Concatenates chunk files in list order into target, overwriting it; any exception, such as a
     * missing chunk, makes the result false.
     */
    suspend fun mergeChunks(chunkFiles: List<File>, target: File): Boolean =
        withContext(Dispatchers.IO) {
            val success = runCatching {
                target.parentFile?.mkdirs()
                FileOutputStream(target).use { stream ->
                    stream.channel.use { output ->
                        for (chunkFile in chunkFiles) {
                            FileInputStream(chunkFile).use { inputStream ->
                                inputStream.channel.use { input ->
                                    var offset = 0L
                                    val total = input.size()
                                    // Loops because transferTo may move fewer bytes than requested
                                    // in one call.
                                    while (offset < total) {
                                        val transferred = input.transferTo(offset, total - offset, output)
                                        offset += transferred
                                    }
                                }
                            }
                        }
                    }
                }
            }.isSuccess

            Log.d(
                "Draronex-DL",
                "mergeChunks: parts=${chunkFiles.size} target=$target ok=$success"
            )
            success
        }

    /**
     * Backed by ConcurrentHashMap, so the set can be iterated for cancellation outside callsLock.
     */
    private fun newCallSet(): MutableSet<Call> =
        Collections.newSetFromMap(ConcurrentHashMap<Call, Boolean>())

    private fun registerCall(
        taskId: Long,
        generation: Long,
        call: Call
    ): Boolean {
        synchronized(callsLock) {
            val current = activeCalls[taskId]
            if (current != null && current.generation == generation) {
                current.calls.add(call)
                return true
            }
            return false
        }
    }

    /**
     * Does nothing when the task's entry was removed or its generation has moved on.
     */
    private fun unregisterCall(
        taskId: Long,
        generation: Long,
        call: Call
    ) {
        synchronized(callsLock) {
            val current = activeCalls[taskId] ?: return
            if (current.generation != generation) return
            current.calls.remove(call)
        }
    }
}
