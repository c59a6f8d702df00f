/*
 * Wraps an input connection so that each content commit is first reported to a listener and then
 * passed unchanged to the wrapped connection, whose answer is returned.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final IntSpec listener;

    public ContentCommitConnection(InputConnection connection, IntSpec listener) {
        super(connection, false);
        this.listener = listener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        MultiWrapper info = null;
        // The listener gets a wrapped content description only when one was supplied and the
        // device runs API 25 or later. Otherwise it is called with null, but it still receives the
        // flags and options.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            info = new MultiWrapper(InputContentCallsKt.inputContentInfoApi25(inputContentInfo), 18);
        }
        this.listener.onCommitContent(info, flags, opts);
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
