package com.draronex.app.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The logged-in 139 (China Mobile) account: the single row of c139_account whose id is 'c139'. */
@Entity(tableName = "c139_account")
data class C139AccountEntity(
    @PrimaryKey val id: String = "c139",
    val account: String = "",
    val cookie: String = "",
    val authorization: String = "",
    val nickname: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
)
