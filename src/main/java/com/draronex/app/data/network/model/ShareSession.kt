/*
 * Immutable share state in which only shareId is required, and the listing, page count and
 * passcode default to null.
 */
package com.draronex.app.data.network.model

data class ShareSession(
    val shareId: String,
    val stoken: String = "",
    val title: String = "",
    val rootFiles: List<ShareFile>? = null,
    val rootTotalPage: Int? = null,
    val passcode: String? = null,
    val currentDir: String = ""
)
