package com.draronex.app.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The logged-in 123pan account: the single row of pan123_account whose id is 'pan123'. */
@Entity(tableName = "pan123_account")
data class Pan123AccountEntity(
    @PrimaryKey val id: String = "pan123",
    val accessToken: String = "",
    val account: String = "",
    val nickname: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
)
