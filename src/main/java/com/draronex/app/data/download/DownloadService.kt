/*
 * Runs a start-only foreground service whose notification keeps the process alive while downloads
 * run. DownloadManager calls start when it launches a task, calls stop once its job map is empty,
 * and calls notifyProgress in between. Every notification is posted under the same id, so each
 * progress update replaces the foreground one in place.
 */
package com.draronex.app.data.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import app.ui.CompatUtils

/** Keeps the process in the foreground with a progress notification while downloads run. */
class DownloadService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = buildNotification(this, "正在下载", 0, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // Not sticky: if the system kills the process, the service is not recreated, and on the
        // next start DownloadManager shows the tasks that were running as paused.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        CompatUtils.stopDownloadForeground(this)
        super.onDestroy()
    }

    companion object {
        const val CHANNEL_ID = "downloads"
        const val NOTIFICATION_ID = 1001

        fun start(context: Context) {
            val intent = Intent(context, DownloadService::class.java)
            // A refused start, such as a foreground start the system does not allow from the
            // background, is swallowed, so the task's job still starts, only without the
            // notification.
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent)
                else context.startService(intent)
            }
        }

        fun stop(context: Context) {
            runCatching { context.stopService(Intent(context, DownloadService::class.java)) }
        }

        fun notifyProgress(context: Context, fileName: String, downloaded: Long, total: Long) {
            // For 512 of 2048 bytes this gives 25. An unknown total (0 or -1) gives 0 here, and
            // buildNotification turns it into an indeterminate bar.
            val percent = if (total > 0) (downloaded * 100 / total).toInt() else 0
            val manager = context.getSystemService(NotificationManager::class.java) ?: return
            runCatching { manager.notify(NOTIFICATION_ID, buildNotification(context, fileName, percent, total)) }
        }

        private fun buildNotification(context: Context, title: String, percent: Int, total: Long): Notification {
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(NotificationManager::class.java)
                // Creating a channel that already exists changes nothing, so doing it on every
                // build is harmless.
                manager?.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW)
                )
                Notification.Builder(context, CHANNEL_ID)
            } else {
                @Suppress("DEPRECATION") Notification.Builder(context)
            }
            return builder
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setProgress(100, percent, total <= 0)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build()
        }
    }
}
