/*
 * Holds a download's total length with a chunk count and chunk size.
 */
package com.draronex.app.data.download

internal data class DownloadPlan(
    val total: Long,
    val chunkCount: Int,
    val chunkSize: Long,
)
