/*
 * Ripple drawable whose isProjected answer is true only inside getDirtyBounds, and only for
 * unbounded ripples.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import java.lang.reflect.Method;

import androidx.compose.ui.graphics.Color;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public static Method getDirtyBoundsMethod;
    public static boolean getDirtyBoundsMethodFetched;
    public Color color;
    public Integer cachedSize;
    public boolean isProjected;
    public final boolean isBounded;

    public ProjectedRippleDrawable(boolean isBounded) {
        // A bounded ripple gets a ColorDrawable mask, which limits the ripple to the drawable's
        // bounds. An unbounded one has neither a mask nor a content layer.
        super(ColorStateList.valueOf(-16777216), null, isBounded ? new ColorDrawable(-1) : null);
        this.isBounded = isBounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        // An unbounded ripple reports itself as projected while its dirty bounds are computed.
        if (!this.isBounded) {
            this.isProjected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // Cleared after the super call, so isProjected reads false at any other time.
        this.isProjected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.isProjected;
    }
}
