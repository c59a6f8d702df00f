/*
 * Captures the arguments of a Components.render call so the call can be replayed later as a
 * two-argument function, for example when the composer reruns this part of the UI.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class ComposableInvoker2 implements Function2 {
    public final int count;
    public final FileBrowserViewModel3 state;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    public ComposableInvoker2(
        final int count, final FileBrowserViewModel3 state, final boolean enabled, final Function0 onConfirm,
        final Function0 onDismiss, final int changed) {
        this.count = count;
        this.state = state;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The first argument must be a Composer. The second is ignored, and the captured changed
        // flags are passed instead.
        Components.render(this.count, this.state, this.enabled, this.onConfirm, this.onDismiss, composer, this.changed);
        return Unit.INSTANCE;
    }
}
