package com.draronex.app.data.network.model

import org.json.JSONArray
import org.json.JSONObject

/** One page of a Feijipan share listing: the share's title, the entries and the page count. */
data class FeijipanSharePage(
    val title: String,
    val files: List<ShareFile>,
    val totalPage: Int
) {
    companion object {
        /**
         * Reads a listing answer: the list and counts at the top level or under data; files carry
         * fileId/fileName/fileSize, folders folderId/folderName (fileType 2).
         */
        @JvmStatic
        fun parse(json: JSONObject): FeijipanSharePage {
            val root = json.optJSONObject("data")?.takeIf { it.has("list") } ?: json
            val list = root.optJSONArray("list") ?: JSONArray()
            val files = (0 until list.length()).mapNotNull { list.optJSONObject(it) }.map {
                val isdir = it.optInt("fileType", 1) == 2 || (it.has("folderId") && !it.has("fileId"))
                ShareFile(
                    if (isdir) it.optString("folderId") else it.optString("fileId"),
                    if (isdir) it.optString("folderName") else it.optString("fileName"),
                    it.optLong("fileSize"), isdir, it.optString("parentId"), it.optString("fileIdEncrypt"),
                    it.optString("updTime")
                )
            }
            return FeijipanSharePage(root.optString("title").ifBlank { json.optString("title") }, files, root.optInt("totalPage", 1))
        }
    }
}
