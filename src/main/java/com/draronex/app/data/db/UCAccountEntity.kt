package com.draronex.app.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The logged-in UC account: the single row of uc_account whose id is 'uc'. */
@Entity(tableName = "uc_account")
data class UCAccountEntity(
    @PrimaryKey val id: String = "uc",
    val cookie: String = "",
    val nickname: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
)
