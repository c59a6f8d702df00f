package com.draronex.app.data.network.model

/**
 * One entry of a share or drive listing. For Baidu, [fid] is the path of a folder and the fs_id of a
 * file; [pdirFid] holds the parent id (or the path), [fidToken] the share token of the entry where the
 * service has one, [updatedAt] the service's time text.
 */
data class ShareFile(
    val fid: String,
    val fname: String,
    val fsize: Long,
    val isdir: Boolean,
    val pdirFid: String,
    val fidToken: String,
    val updatedAt: String
)
