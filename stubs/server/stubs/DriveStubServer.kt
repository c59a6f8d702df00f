// Stand-in support: the loopback HTTP server under the drive stand-ins (BaiduStub, QuarkStub, UcStub):
// request parsing, JSON answers, downloads of stored bytes with Range, and the routing setting entries.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

abstract class DriveStubServer(private vararg val hosts: String) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val port: Int get() = server.address.port
    val base: String get() = "http://127.0.0.1:$port"
    private val downloads = ConcurrentHashMap<String, ByteArray>()

    init {
        server.createContext("/") { ex ->
            try {
                val call = Call(ex)
                if (call.path.startsWith("/stub-dl/")) serveDownload(call) else handle(call)
            } catch (e: Exception) {
                respond(ex, 500, JSONObject().put("error", e.toString()).toString().toByteArray(), "application/json")
            } finally {
                ex.close()
            }
        }
    }

    /** Answers one request; paths are the service's paths (the host is in [Call.host]). */
    protected abstract fun handle(call: Call)

    /** Starts the server and adds its hosts to the routing setting (DriveRouting.PROPERTY). */
    fun start(): DriveStubServer {
        server.start()
        val others = (System.getProperty(PROPERTY) ?: "").split(',').filter { it.isNotBlank() && it.substringBefore('=') !in hosts }
        System.setProperty(PROPERTY, (others + hosts.map { "$it=127.0.0.1:$port" }).joinToString(","))
        return this
    }

    /** Stops the server and removes its hosts from the routing setting. */
    fun stop() {
        server.stop(0)
        val rest = (System.getProperty(PROPERTY) ?: "").split(',').filter { it.isNotBlank() && !it.endsWith(":$port") }
        if (rest.isEmpty()) System.clearProperty(PROPERTY) else System.setProperty(PROPERTY, rest.joinToString(","))
    }

    /** A link on this server that serves [bytes] (with Range support). */
    protected fun downloadUrl(bytes: ByteArray, name: String): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        downloads[token] = bytes
        return "$base/stub-dl/$token/" + java.net.URLEncoder.encode(name, "UTF-8")
    }

    private fun serveDownload(call: Call) {
        val bytes = downloads[call.path.removePrefix("/stub-dl/").substringBefore('/')]
            ?: return respond(call.ex, 404, "no such link".toByteArray(), "text/plain")
        val range = call.ex.requestHeaders.getFirst("Range")
        call.ex.responseHeaders.add("Accept-Ranges", "bytes")
        if (range != null && range.startsWith("bytes=")) {
            val (a, b) = range.removePrefix("bytes=").split('-', limit = 2)
            // A suffix range such as bytes=-N with N larger than the body gives a negative start
            // here, so copyOfRange throws and the request ends as a 500 from the catch in init;
            // HTTP range rules instead serve the whole body when the suffix length exceeds its
            // size.
            val start = a.toIntOrNull() ?: (bytes.size - b.toInt())
            val end = if (a.isNotEmpty() && b.isNotEmpty()) minOf(b.toInt(), bytes.size - 1) else bytes.size - 1
            if (start >= bytes.size || start > end) {
                call.ex.responseHeaders.add("Content-Range", "bytes */${bytes.size}")
                return respond(call.ex, 416, ByteArray(0), "application/octet-stream")
            }
            call.ex.responseHeaders.add("Content-Range", "bytes $start-$end/${bytes.size}")
            return respond(call.ex, 206, bytes.copyOfRange(start, end + 1), "application/octet-stream")
        }
        respond(call.ex, 200, bytes, "application/octet-stream")
    }

    class Call(val ex: HttpExchange) {
        val path: String = ex.requestURI.rawPath.let { URLDecoder.decode(it, "UTF-8") }
        val host: String = ex.requestHeaders.getFirst("X-Forwarded-Host") ?: ex.requestHeaders.getFirst("Host").orEmpty()
        val query: Map<String, String> = parse(ex.requestURI.rawQuery)
        val bodyText: String = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val form: Map<String, String> by lazy { parse(bodyText) }
        val json: JSONObject by lazy { if (bodyText.isBlank()) JSONObject() else JSONObject(bodyText) }
        val cookies: Map<String, String> = (ex.requestHeaders.getFirst("Cookie") ?: "").split(';')
            .mapNotNull { p -> p.trim().split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] } }.toMap()

        fun reply(json: JSONObject, code: Int = 200) = respond(ex, code, json.toString().toByteArray(), "application/json;charset=utf-8")

        private fun parse(text: String?): Map<String, String> = (text ?: "").split('&').filter { it.isNotEmpty() }
            .associate { p -> URLDecoder.decode(p.substringBefore('='), "UTF-8") to URLDecoder.decode(p.substringAfter('=', ""), "UTF-8") }
    }

    companion object {
        /** The app's routing setting (com.draronex.app.data.network.DriveRouting.PROPERTY). */
        const val PROPERTY = "draronex.drive.routes"

        fun respond(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
            ex.responseHeaders.set("Content-Type", type)
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        }
    }
}
