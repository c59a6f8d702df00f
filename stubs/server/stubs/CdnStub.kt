package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Stand-in for the drives' download CDNs: an HTTP server on 127.0.0.1 that serves the bytes put
 * into it, honouring `Range: bytes=a-b` / `bytes=a-` (206 + Content-Range) or, for files put
 * without range support, always answering 200 with the whole body. Unknown paths get 404.
 * A file may be served slowly (a pause after each 16 KiB block) so that a download can be
 * watched or interrupted while it runs. Drive stand-ins reuse it for their download links.
 */
class CdnStub : AutoCloseable {
    private class Blob(val bytes: ByteArray, val ranges: Boolean, val blockDelayMs: Long)

    private val blobs = ConcurrentHashMap<String, Blob>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Every request as "path Range-header" ("-" when there was none). */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    init {
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    /** Stores [bytes] under [path] and returns the URL that serves them. */
    fun put(path: String, bytes: ByteArray, ranges: Boolean = true, blockDelayMs: Long = 0): String {
        blobs[path] = Blob(bytes, ranges, blockDelayMs)
        return baseUrl + path
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val range = exchange.requestHeaders.getFirst("Range")
        requests.add("$path ${range ?: "-"}")
        val blob = blobs[path] ?: return exchange.sendResponseHeaders(404, -1)
        val size = blob.bytes.size.toLong()
        var start = 0L
        var end = size - 1
        val match = range?.let { Regex("bytes=(\\d+)-(\\d*)").matchEntire(it.trim()) }
        val partial = blob.ranges && match != null
        if (partial) {
            start = match!!.groupValues[1].toLong()
            match.groupValues[2].takeIf { it.isNotEmpty() }?.let { end = minOf(it.toLong(), size - 1) }
            if (start >= size || start > end) {
                exchange.responseHeaders.add("Content-Range", "bytes */$size")
                return exchange.sendResponseHeaders(416, -1)
            }
            exchange.responseHeaders.add("Content-Range", "bytes $start-$end/$size")
        }
        if (blob.ranges) exchange.responseHeaders.add("Accept-Ranges", "bytes")
        exchange.sendResponseHeaders(if (partial) 206 else 200, end - start + 1)
        try {
            var offset = start
            while (offset <= end) {
                val count = minOf(16 * 1024L, end - offset + 1).toInt()
                exchange.responseBody.write(blob.bytes, offset.toInt(), count)
                exchange.responseBody.flush()
                offset += count
                if (blob.blockDelayMs > 0) Thread.sleep(blob.blockDelayMs)
            }
        } catch (e: IOException) {
            // The client went away (a paused or cancelled download).
        }
    }

    override fun close() {
        server.stop(0)
        (server.executor as java.util.concurrent.ExecutorService).shutdownNow()
    }
}
