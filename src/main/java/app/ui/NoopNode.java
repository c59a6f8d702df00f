/*
 * Semantics node whose isValid always returns false and isActive always returns true; setObserver
 * ignores its argument. AutofillHelper uses it as the tree node of the semantics nodes it builds.
 */
package app.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class NoopNode extends BaseNode implements ObservableNode {
    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void setObserver(SemanticsPropertyReceiver autofillData) {
    }
}
