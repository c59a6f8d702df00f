package com.draronex.app.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The logged-in Xunlei account: the single row of xunlei_account whose id is 'xunlei'. */
@Entity(tableName = "xunlei_account")
data class XunleiAccountEntity(
    @PrimaryKey val id: String = "xunlei",
    val accessToken: String = "",
    val refreshToken: String = "",
    val deviceId: String = "",
    val captchaToken: String = "",
    val userId: String = "",
    val nickname: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
)
