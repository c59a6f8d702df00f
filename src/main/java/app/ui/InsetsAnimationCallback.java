package app.ui;

import android.os.Build;
import android.view.View;

import java.util.List;

/**
 * Keeps IME insets in two stores. insetsStore is updated on every dispatch. sideStore and the
 * host's applied insets change only outside an animation, from run(), or in onEnd.
 */
public final class InsetsAnimationCallback extends WindowInsetsAnimationCallbackBase implements Runnable, OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public final ComposeViewHost host;

    public boolean animating;

    public boolean suppressed;

    public WindowInsetsWrapper lastInsets;

    public InsetsAnimationCallback(ComposeViewHost host) {
        super(host.consumesInsets ? 0 : 1);
        this.host = host;
    }

    @Override
    public WindowInsetsWrapper onProgress(WindowInsetsWrapper insets,
                                          List insetsAnimations) {
        ComposeViewHost.applyInsets(host, insets);
        // Returns CONSUMED when the host consumes insets, so animated insets stop at the host as
        // they do in onApplyWindowInsets.
        return host.consumesInsets ? WindowInsetsWrapper.CONSUMED : insets;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Asks for a fresh dispatch on attach, so lastInsets and both stores are filled for the
        // new window.
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v,
                                                   WindowInsetsWrapper insets) {
        lastInsets = insets;
        // Type 8 selects the IME insets.
        host.insetsStore.setInsets(
                InsetsConverter.toCompat(insets.impl.getInsets(8)));
        if (animating) {
            // Between onPrepare and onStart, API 30 only defers to run(). run() applies the last
            // insets if onStart has not cleared animating by then.
            if (Build.VERSION.SDK_INT == 30) {
                v.post(this);
            }
        } else {
            // suppressed stays true from onPrepare until onEnd or run(), so sideStore and the host
            // keep their pre-animation insets while onProgress drives the layout.
            if (!suppressed) {
                host.sideStore.setInsets(
                        InsetsConverter.toCompat(insets.impl.getInsets(8)));
                ComposeViewHost.applyInsets(host, insets);
            }
        }

        if (host.consumesInsets) {
            return WindowInsetsWrapper.CONSUMED;
        } else {
            return insets;
        }
    }

    @Override
    public void onPrepare() {
        animating = true;
        suppressed = true;
    }

    @Override
    public Bounds onStart(InsetsAnimation animation, Bounds bounds) {
        // Only animating clears here. suppressed stays set until onEnd.
        animating = false;
        return bounds;
    }

    @Override
    public void onEnd(InsetsAnimation animation) {
        animating = false;
        suppressed = false;
        WindowInsetsWrapper insets = lastInsets;
        // Final insets are applied only for a non-zero duration with recorded insets. lastInsets
        // is cleared either way.
        if ((animation.impl.getDurationMillis() > 0L) && (insets != null)) {
            host.sideStore.setInsets(
                    InsetsConverter.toCompat(insets.impl.getInsets(8)));
            host.insetsStore.setInsets(
                    InsetsConverter.toCompat(insets.impl.getInsets(8)));
            ComposeViewHost.applyInsets(host, insets);
        }
        lastInsets = null;
    }

    @Override
    public void run() {
        // Does nothing if onStart or onEnd already cleared animating. lastInsets is cleared only
        // when it was non-null.
        if (animating) {
            animating = false;
            suppressed = false;
            WindowInsetsWrapper insets = lastInsets;
            if (insets != null) {
                host.sideStore.setInsets(
                        InsetsConverter.toCompat(insets.impl.getInsets(8)));
                ComposeViewHost.applyInsets(host, insets);
                lastInsets = null;
            }
        }
    }
}
