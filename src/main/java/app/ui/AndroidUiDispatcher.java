/*
 * Coroutine dispatcher that queues runnables and drains them from a Handler post and a
 * Choreographer frame callback, passing the same FrameDispatch object to both. dispatch appends
 * under queueLock and posts only when no drain is pending. runQueuedTasks empties the queue
 * through nextTask. queueLock guards the queue and both flags, so dispatch may be called from any
 * thread.
 */
package app.ui;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AndroidUiDispatcher extends CoroutineDispatcher {
  public final Choreographer choreographer;
  public ArrayList frameCallbacks;
  public final Handler handler;
  public final ArrayDeque queue;
  public final Object queueLock;
  public final FrameDispatch frameCallback;
  public boolean frameScheduled;
  public boolean dispatchScheduled;
  public final VsyncFrameCallback vsyncFrameCallback;
  public ArrayList pendingCallbacks;
  public static final Lazy lazyMainDispatcher = LazyKt.lazy(ChoreographerProvider.INSTANCE);
  public static final ObjectPool objectPool = new ObjectPool(5);

  public AndroidUiDispatcher(Choreographer choreographer, Handler handler) {
    this.choreographer = choreographer;
    this.handler = handler;
    this.queueLock = new Object();
    this.queue = new ArrayDeque();
    this.frameCallbacks = new ArrayList();
    this.pendingCallbacks = new ArrayList();
    this.frameCallback = new FrameDispatch(this);
    this.vsyncFrameCallback = new VsyncFrameCallback(choreographer, this);
  }

  /**
   * Removes the head under queueLock and returns null on an empty queue rather than throwing; the
   * null ends the drain loop.
   */
  public final Runnable nextTask() {
    Runnable runnable;
    synchronized (queueLock) {
      ArrayDeque byteStack = this.queue;
      runnable = (Runnable) (byteStack.isEmpty() ? null : byteStack.removeFirst());
    }
    return runnable;
  }

  // Runs queued tasks until the queue stays empty, then clears the scheduled flag.
  public final void runQueuedTasks() {
    boolean z;
    do {
      // Tasks run with the lock released, so other threads can enqueue meanwhile, and those tasks
      // join this same pass.
      for (Runnable runnable = nextTask(); runnable != null; runnable = nextTask()) {
        runnable.run();
      }
      // The emptiness check and the flag reset share one lock hold; a task added between them
      // would see the flag still set, skip posting and sit unrun.
      synchronized (queueLock) {
        z = false;
        if (this.queue.isEmpty()) {
          this.dispatchScheduled = false;
        } else {
          z = true;
        }
      }
    } while (z);
  }

  @Override
  public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
    synchronized (this.queueLock) {
      this.queue.addLast(runnable);
      // Only the first enqueue since the last drain posts; e.g. three dispatches before a drain
      // give one post and one drain of three tasks.
      if (!this.dispatchScheduled) {
        this.dispatchScheduled = true;
        this.handler.post(this.frameCallback);
        if (!this.frameScheduled) {
          this.frameScheduled = true;
          this.choreographer.postFrameCallback(this.frameCallback);
        }
      }
    }
  }
}
