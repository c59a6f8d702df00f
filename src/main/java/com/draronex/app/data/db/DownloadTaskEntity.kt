package com.draronex.app.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the download list. status: 0 waiting, 1 downloading, 2 paused, 3 done, 4 failed
 * (see DownloadManager); savePath is where DownloadSaver put the finished file.
 */
@Entity(tableName = "download_task")
data class DownloadTaskEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val url: String,
    val fileName: String,
    val totalSize: Long = 0,
    val downloadedSize: Long = 0,
    val status: Int = 0,
    val errorMsg: String? = null,
    val savePath: String? = null,
    val createTime: Long = System.currentTimeMillis(),
)
