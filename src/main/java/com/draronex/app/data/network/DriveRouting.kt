package com.draronex.app.data.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The routing setting: system property [PROPERTY] = "host=port,host=port" (or "host=127.0.0.1:port").
 * Requests of the drive clients for a named host go to http://127.0.0.1:port with the same path and
 * query (the original host travels in X-Forwarded-Host); without the setting nothing changes.
 */
object DriveRouting {
    const val PROPERTY = "draronex.drive.routes"

    /** "127.0.0.1:port" for [host], or null when the setting names no stand-in for it. */
    fun target(host: String): Pair<String, Int>? {
        val setting = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: return null
        for (entry in setting.split(',', ';')) {
            val (name, value) = entry.split('=', limit = 2).takeIf { it.size == 2 } ?: continue
            if (!name.trim().equals(host, ignoreCase = true)) continue
            val v = value.trim()
            val h = if (v.contains(':')) v.substringBefore(':') else "127.0.0.1"
            val p = v.substringAfter(':').toIntOrNull() ?: continue
            return h to p
        }
        return null
    }

    @JvmField
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        val target = target(request.url.host)
        if (target == null) {
            chain.proceed(request)
        } else {
            val url = request.url.newBuilder().scheme("http").host(target.first).port(target.second).build()
            chain.proceed(request.newBuilder().url(url).header("X-Forwarded-Host", request.url.host).build())
        }
    }

    /** The HTTP client of the drive clients: OkHttp defaults plus [interceptor]. */
    @JvmStatic
    fun newClient(): OkHttpClient = OkHttpClient.Builder().addInterceptor(interceptor).build()
}
