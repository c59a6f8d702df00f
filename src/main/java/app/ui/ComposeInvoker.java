/*
 * Wraps a deferred composable call as a two-argument function, x11, so it can be invoked again
 * later with a Composer. Kind 0 renders the file browser's SelectionBar, and any other kind
 * renders the app theme around RootRoute content. Each constructor fixes the kind and the captured
 * arguments, and invoke forwards them together with the Composer taken from its first argument,
 * ignoring the second argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.cc3;
import app.ui.d21;
import app.ui.t11;
import app.ui.x11;

public final class ComposeInvoker implements x11 {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats every non-zero value as the theme
     * branch.
     */
    public final int kind;
    public final int changedFlags;
    public final Object subject;
    public final boolean flag;
    public final d21 content;
    public final int extraFlags;

    /**
     * Builds the SelectionBar variant, setting kind to 0.
     */
    public ComposeInvoker(int changedFlags, FileBrowserViewModel3 subject, boolean flag, t11 content, int extraFlags) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.subject = subject;
        this.flag = flag;
        this.content = content;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                FileBrowserViewModel3 viewModel = (FileBrowserViewModel3) this.subject;
                t11 function0 = (t11) this.content;
                FileBrowserViewsKt.SelectionBar(this.changedFlags, viewModel, this.flag, function0, composer, this.extraFlags);
                return cc3.a;
            default:
                Composer composer2 = (Composer) p1;
                RootRoute rootRoute = (RootRoute) this.subject;
                x11 function2 = (x11) this.content;
                // Bit 0 of the stored flags is set, so 4 becomes 5, and the result goes through
                // updateChangedFlags; the SelectionBar branch passes changedFlags unchanged.
                ComposeThemeKt.ComposeEmptyActivityTheme(rootRoute, this.flag, function2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return cc3.a;
        }
    }

    /**
     * Builds the theme variant, setting kind to 1.
     */
    public ComposeInvoker(RootRoute subject, boolean flag, x11 content, int changedFlags, int extraFlags) {
        this.kind = 1;
        this.subject = subject;
        this.flag = flag;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
