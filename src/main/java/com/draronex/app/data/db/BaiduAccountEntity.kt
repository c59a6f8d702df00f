package com.draronex.app.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The logged-in Baidu account: the single row of baidu_account whose id is 'baidu'. */
@Entity(tableName = "baidu_account")
data class BaiduAccountEntity(
    @PrimaryKey val id: String = "baidu",
    val cookie: String = "",
    val nickname: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
)
