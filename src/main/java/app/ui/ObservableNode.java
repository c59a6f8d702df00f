/*
 * Declares node state queries and an observer setter, extending Closeable2.
 */
package app.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface ObservableNode extends Closeable2 {
    void setObserver(SemanticsPropertyReceiver observer);

    boolean isAttached();

    boolean isActive();

    boolean isValid();
}
