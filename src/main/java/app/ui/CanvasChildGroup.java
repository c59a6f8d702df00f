/*
 * A ViewGroup used only to draw child views onto a Compose canvas: drawChildOnCanvas unwraps the
 * AndroidCanvas to its platform Canvas and passes it to ViewGroup.drawChild. Everything else is
 * switched off: it reports no children, measures to 0 by 0, and ignores layout passes and layout
 * requests.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.compose.ui.graphics.AndroidCanvas;

public abstract class CanvasChildGroup extends ViewGroup {
    public final void drawChildOnCanvas(androidx.compose.ui.graphics.Canvas canvas, View view, long j) {
        Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
        // The canvas must be an AndroidCanvas, or the cast throws ClassCastException.
        super.drawChild(((AndroidCanvas) canvas).getInternalCanvas(), view, j);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void forceLayout() {
        return;
    }

    @Override // android.view.ViewGroup
    public int getChildCount() {
        return 0;
    }

    @Override // android.view.ViewGroup, android.view.View, android.view.ViewParent
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        // Returning null stops invalidation from propagating further up the view hierarchy from
        // this group.
        return null;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        return;
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.ViewGroup, android.view.ViewParent
    public final void requestLayout() {
        return;
    }

    public CanvasChildGroup(Context context) {
        super(context);
    }
}
