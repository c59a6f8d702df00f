/*
 * Feeds IME window-inset changes into a WindowInsetsHolder and coordinates plain inset dispatches
 * with inset animations. onPrepare sets both flags, so later apply-insets calls only record the
 * latest insets and the target. onStart clears animating but keeps suppressed set until onEnd.
 * onEnd, or the posted run on API 30 when no animation started, copies the last recorded insets
 * into the source and the holder. Each callback returns CONSUMED when the holder consumes insets.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimationCompat.Callback implements Runnable, OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public final WindowInsetsHolder host;

    public boolean animating;

    public boolean suppressed;

    public WindowInsetsCompat lastInsets;

    public InsetsAnimationCallback(WindowInsetsHolder host) {
        // Dispatch mode 0 stops dispatch to children when the holder consumes insets. Mode 1
        // continues down the subtree.
        super(host.getConsumes() ? 0 : 1);
        this.host = host;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets,
                                          List insetsAnimations) {
        // Pushes every animation frame into the holder so its values track the animation.
        host.update(insets, 0);
        return host.getConsumes() ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Requests a fresh inset dispatch on attach so the holder starts with current values.
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v,
                                                   WindowInsetsCompat insets) {
        // Remembered so that onEnd or run can apply the final insets later.
        lastInsets = insets;
        // Type 8 selects the IME insets.
        host.getImeAnimationTarget().setValue$foundation_layout(
                WindowInsets_androidKt.toInsetsValues(insets.getInsets(8)));
        // On API 30, an apply-insets call that arrives after onPrepare is posted to run. That lets
        // the state settle if no onStart follows.
        if (animating) {
            if (Build.VERSION.SDK_INT == 30) {
                v.post(this);
            }
        } else {
            // Source and holder are updated only when no animation has been prepared. suppressed
            // stays true through the animation until onEnd clears it.
            if (!suppressed) {
                host.getImeAnimationSource().setValue$foundation_layout(
                        WindowInsets_androidKt.toInsetsValues(insets.getInsets(8)));
                host.update(insets, 0);
            }
        }

        if (host.getConsumes()) {
            return WindowInsetsCompat.CONSUMED;
        } else {
            return insets;
        }
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        animating = true;
        suppressed = true;
    }

    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        animating = false;
        return bounds;
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        animating = false;
        suppressed = false;
        WindowInsetsCompat insets = lastInsets;
        // Zero-duration animations skip the final apply. lastInsets is cleared either way.
        if ((animation.getDurationMillis() > 0L) && (insets != null)) {
            host.getImeAnimationSource().setValue$foundation_layout(
                    WindowInsets_androidKt.toInsetsValues(insets.getInsets(8)));
            host.getImeAnimationTarget().setValue$foundation_layout(
                    WindowInsets_androidKt.toInsetsValues(insets.getInsets(8)));
            host.update(insets, 0);
        }
        lastInsets = null;
    }

    @Override
    public void run() {
        // Acts only if onStart has not cleared animating since the post. In that case it applies
        // the recorded insets and releases both flags.
        if (animating) {
            animating = false;
            suppressed = false;
            WindowInsetsCompat insets = lastInsets;
            if (insets != null) {
                host.getImeAnimationSource().setValue$foundation_layout(
                        WindowInsets_androidKt.toInsetsValues(insets.getInsets(8)));
                host.update(insets, 0);
                lastInsets = null;
            }
        }
    }
}
