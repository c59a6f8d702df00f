package com.draronex.app.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The logged-in Feijipan account: the single row of feijipan_account whose id is 'feijipan'. */
@Entity(tableName = "feijipan_account")
data class FeijipanAccountEntity(
    @PrimaryKey val id: String = "feijipan",
    val appToken: String = "",
    val uuid: String = "",
    val userId: String = "",
    val account: String = "",
    val nickname: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
)
