package app.ui

import com.draronex.app.data.network.model.ShareInfo
import org.json.JSONObject

/**
 * Reads the answer of a created share as ShareInfo (kind 11, the Xunlei share of
 * ShareCreateTask.createPanShare: share_url, pass_code, share_id); null when the service gives no link.
 */
class ShareHeader(private val title: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (JSONObject) -> ShareInfo? {
    override fun invoke(json: JSONObject): ShareInfo? {
        val url = json.optString("share_url").ifBlank { return null }
        return ShareInfo(url, json.optString("pass_code"), json.optString("share_id"), title, -1)
    }
}
