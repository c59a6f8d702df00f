/*
 * Declares suspending operations on DownloadTaskEntity rows addressed by a long taskId. insert
 * yields a Long, and separate updates set the status, the progress with downloaded and total
 * sizes, completion with a local file path, or error text. observeAll exposes every task as a Flow
 * of lists, and markActiveTasksPaused takes no id.
 */
package com.draronex.app.data.db;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface DownloadTaskDao {
   Object insert(DownloadTaskEntity task, Continuation<? super Long> completion);

   Object updateStatus(long taskId, int status, Continuation<? super kotlin.Unit> completion);

   Object updateProgress(long taskId, int status, long downloadedSize, long totalSize, Continuation<? super kotlin.Unit> completion);

   Object complete(long taskId, int status, String localFilePath, Continuation<? super kotlin.Unit> completion);

   Object updateError(long taskId, String error, Continuation<? super kotlin.Unit> completion);

   Flow<java.util.List<DownloadTaskEntity>> observeAll();

   Object get(long taskId, Continuation<? super DownloadTaskEntity> completion);

   Object markActiveTasksPaused(Continuation<? super kotlin.Unit> completion);

   Object delete(long taskId, Continuation<? super kotlin.Unit> completion);
}
