/*
 * Wraps an EmojiCompat metadata loader callback so that its executor is shut down once loading
 * ends. Both terminal callbacks forward to the delegate first and then shut the executor down in a
 * finally block.
 */
package app.ui;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(EmojiCompat.MetadataRepoLoaderCallback collectionsHelper, ThreadPoolExecutor executor) {
        this.delegate = collectionsHelper;
        this.executor = executor;
    }

    @Override
    public final void onFailed(Throwable exception) {
        ThreadPoolExecutor executor1 = this.executor;
        try {
            this.delegate.onFailed(exception);
        } finally {
            // The finally block still shuts the executor down if the delegate throws, and the
            // exception still reaches the caller.
            executor1.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepo value) {
        ThreadPoolExecutor executor1 = this.executor;
        try {
            this.delegate.onLoaded(value);
        } finally {
            executor1.shutdown();
        }
    }
}
