package com.draronex.app.data.network.model

/** Storage quota of a drive account, in bytes. */
data class QuotaInfo @JvmOverloads constructor(
    val used: Long,
    val total: Long,
    val free: Long = (total - used).coerceAtLeast(0L)
)
