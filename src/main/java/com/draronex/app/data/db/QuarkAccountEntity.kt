package com.draronex.app.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The logged-in Quark account: the single row of quark_account whose id is 'quark'. */
@Entity(tableName = "quark_account")
data class QuarkAccountEntity(
    @PrimaryKey val id: String = "quark",
    val cookie: String = "",
    val nickname: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
)
