package com.draronex.app.data.network.model

/**
 * A direct link to one file. [cleanupDirFid] is set when the link points at a temporary copy that
 * must be deleted once the link is no longer needed.
 */
data class DownloadLink @JvmOverloads constructor(
    val fid: String,
    val filename: String,
    val downloadUrl: String,
    val size: Long,
    val cleanupDirFid: String? = null
)
