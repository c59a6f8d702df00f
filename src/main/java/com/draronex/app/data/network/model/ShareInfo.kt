package com.draronex.app.data.network.model

/** A created share: its link, passcode, the service's share id, title and expiry type. */
data class ShareInfo(
    val shareUrl: String,
    val passcode: String?,
    val pwdId: String,
    val title: String,
    val expiredType: Int
)
