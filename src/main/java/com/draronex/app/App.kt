/*
 * Keeps one database and one download manager per process, each built on first access. On start it
 * routes uncaught exceptions to the crash screen, then to the handler that was set before.
 */
package com.draronex.app

import android.app.Application
import android.content.Intent
import android.util.Log
import com.draronex.app.crash.CrashActivity
import com.draronex.app.data.db.AppDatabase
import com.draronex.app.data.download.DownloadManager

/** The application: any uncaught exception opens the crash screen with its stack trace. */
class App : Application() {
    val database by lazy { AppDatabase.create(this) }
    /**
     * Reading this property first forces database to open.
     */
    val downloadManager by lazy { DownloadManager(this, database.downloadTaskDao()) }

    override fun onCreate() {
        super.onCreate()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            try {
                startActivity(
                    Intent(this, CrashActivity::class.java)
                        .putExtra("extra_crash_log", Log.getStackTraceString(error))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            } finally {
                // This runs even if starting the screen throws, so the earlier handler still gets
                // the error.
                previous?.uncaughtException(thread, error)
            }
        }
    }
}
