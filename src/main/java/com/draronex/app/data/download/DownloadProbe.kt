/*
 * Reports an optional total size and whether byte ranges are supported.
 */
package com.draronex.app.data.download

data class DownloadProbe(
    val totalSize: Long?,
    val supportsRanges: Boolean,
)
