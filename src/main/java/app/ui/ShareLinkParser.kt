package app.ui

import java.net.URI

/** A recognised share link: the drive, the share's id on it, and the extraction code the link carries, if any. */
data class ShareLink(val type: DiskProvider, val shareId: String, val password: String?) {
    @JvmField
    val code: String? = password
}

/** Recognises a share link of a supported drive in a pasted text (the link, or a text holding it and its code). */
object ShareLinkParser {
    private val urlPattern = Regex("""https?://[^\s\u4e00-\u9fff，。；;"'<>]+""", RegexOption.IGNORE_CASE)
    private val codeInText = Regex("""(?:提取码|访问码|密码|pwd|code)\s*[:：=]?\s*([A-Za-z0-9]{4,8})""", RegexOption.IGNORE_CASE)
    private val codeParams = listOf("pwd", "password", "passcode", "code", "SharePwd")

    @JvmStatic
    fun parse(url: String): ShareLink? {
        val text = url.trim()
        val found = urlPattern.find(text)?.value ?: text.takeIf { it.isNotEmpty() && !it.contains(' ') }?.let { "https://$it" } ?: return null
        val uri = try { URI(found) } catch (e: Exception) { return null }
        val host = uri.host?.lowercase() ?: return null
        val type = DiskProvider.ALL.firstOrNull { p -> p.hosts.any { host == it || host.endsWith(".$it") } } ?: return null
        val path = uri.rawPath.orEmpty()
        val query = params(uri.rawQuery)
        val shareId = when (type) {
            DiskProvider.BAIDU -> path.substringAfter("/s/", "").takeIf { it.isNotEmpty() }
                ?: query["surl"]?.let { "1$it" }
            // 139 links carry the id in the fragment (#/w/i/ID) or as the query (m/i?ID).
            DiskProvider.C139 -> (uri.rawFragment?.substringAfterLast("/") ?: path.substringAfterLast("/"))
                .takeIf { it.isNotEmpty() && it != "i" } ?: uri.rawQuery?.substringBefore("&")?.takeIf { !it.contains("=") }
            else -> path.substringAfter("/s/", "").substringBefore("/").removeSuffix(".html").takeIf { it.isNotEmpty() }
        }?.substringBefore("/")?.takeIf { it.isNotBlank() } ?: return null
        val password = codeParams.firstNotNullOfOrNull { query[it]?.takeIf { v -> v.isNotBlank() } }
            ?: codeInText.find(text.replace(found, " "))?.groupValues?.get(1)
        return ShareLink(type, shareId, password)
    }

    private fun params(query: String?): Map<String, String> =
        query.orEmpty().split("&").mapNotNull { part ->
            val i = part.indexOf('=')
            if (i <= 0) null else part.substring(0, i) to java.net.URLDecoder.decode(part.substring(i + 1), "UTF-8")
        }.toMap()
}
