package com.draronex.app.data.db;

import app.ui.ge0;
import app.ui.nx0;

/**
 * Every method but observeAll takes a continuation and returns Object, which may be the coroutine
 * suspension marker.
 */
public interface DownloadTaskDao {
   Object insert(DownloadTaskEntity task, ge0 completion);

   Object updateStatus(long taskId, int status, ge0 completion);

   Object updateProgress(long taskId, int status, long downloadedSize, long totalSize, ge0 completion);

   Object complete(long taskId, int status, String localFilePath, ge0 completion);

   Object updateError(long taskId, String error, ge0 completion);

   nx0 observeAll();

   Object get(long taskId, ge0 completion);

   Object markActiveTasksPaused(ge0 completion);

   Object delete(long taskId, ge0 completion);
}
