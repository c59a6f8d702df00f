package app.ui

/**
 * A Baidu share created by share/set. ShareFilesTask reads it as (shareId, uk, shareKey) into
 * ShareInfo(shareUrl, passcode, pwdId): [shareId] holds the share link, [uk] the passcode and
 * [shareKey] the service's share id.
 */
data class ShareResponse(val shareId: String, val uk: String?, val shareKey: String)
