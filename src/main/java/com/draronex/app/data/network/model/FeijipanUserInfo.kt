package com.draronex.app.data.network.model

/** The Feijipan account shown in the account sheet. */
data class FeijipanUserInfo(
    val userId: String,
    val userName: String,
    val avatarUrl: String
)
