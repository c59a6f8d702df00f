package app.ui;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * One-shot callback: it forwards the result to the delegate, then shuts the executor down even if
 * the delegate throws. Later submissions to that executor are rejected.
 */
public final class ShutdownOnCompleteCallback extends CollectionsHelper {
    public final CollectionsHelper delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(CollectionsHelper collectionsHelper, ThreadPoolExecutor executor) {
        this.delegate = collectionsHelper;
        this.executor = executor;
    }

    @Override
    public final void resumeWithException(Throwable exception) {
        ThreadPoolExecutor executor1 = this.executor;
        try {
            this.delegate.resumeWithException(exception);
        } finally {
            executor1.shutdown();
        }
    }

    @Override
    public final void resume(CompletionValue value) {
        ThreadPoolExecutor executor1 = this.executor;
        try {
            this.delegate.resume(value);
        } finally {
            executor1.shutdown();
        }
    }
}
