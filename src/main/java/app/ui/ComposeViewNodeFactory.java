/*
 * Supplies a fresh layout node for hosting a platform view inside a composition. The constructor
 * captures the context, the one-argument callback, the parent composition context, the saveable
 * state registry, an int and the host view. Each invoke builds a new ViewFactoryHolder from these
 * values and returns that holder's layout node, so two calls yield two separate holders.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class ComposeViewNodeFactory extends LambdaBase implements Callback0 {
    public final CompositionContext compositionContext;
    public final Context context;
    public final View hostView;
    public final int maxNodeCount;
    public final Callback1 onCompose;
    public final SaveableStateRegistry stateRegistry;

    public ComposeViewNodeFactory(Context context, Callback1 onCompose, CompositionContext compositionContext, SaveableStateRegistry saveableStateRegistry, int maxNodeCount, View view) {
        super(0);
        this.context = context;
        this.onCompose = onCompose;
        this.compositionContext = compositionContext;
        this.stateRegistry = saveableStateRegistry;
        this.maxNodeCount = maxNodeCount;
        this.hostView = view;
    }

    @Override
    public final Object invoke() {
        // The host view must also implement Owner. Any other view throws ClassCastException here,
        // before a holder is made.
        Owner host = (Owner) this.hostView;
        Context context = this.context;
        Callback1 onCompose = this.onCompose;
        CompositionContext compositionContext = this.compositionContext;
        SaveableStateRegistry saveableStateRegistry = this.stateRegistry;
        int maxNodeCount = this.maxNodeCount;
        return new ViewFactoryHolder(context, onCompose, compositionContext, saveableStateRegistry, maxNodeCount, host).getLayoutNode();
    }
}
