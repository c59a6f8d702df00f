/*
 * Immutable value that requires all three fields: stoken, title and firstFid.
 */
package com.draronex.app.data.network.model

data class ShareToken(
    val stoken: String,
    val title: String,
    val firstFid: String
)
