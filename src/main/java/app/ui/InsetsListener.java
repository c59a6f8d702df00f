/*
 * Window insets animation callback with two behaviors chosen by type. For type 0 the host is an
 * AndroidViewHolder: onProgress hands insets to InsetsCalls.insetToLayoutPosition, and onStart
 * shrinks both animation bounds by the gaps between the node and the root edges. Any other type
 * treats the host as a container and measures its first child against the host edges. Those gaps
 * shrink every progress frame and both start bounds, but only while decorFitsSystemWindows is
 * false.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class InsetsListener extends WindowInsetsAnimationCompat.Callback {
    public final int type;
    public final ViewGroup host;

    public InsetsListener(ViewGroup viewGroup, int i2) {
        super(1);
        this.type = i2;
        this.host = viewGroup;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        int i2 = this.type;
        ViewGroup viewGroup = this.host;
        switch (i2) {
            case 0:
                return InsetsCalls.insetToLayoutPosition((AndroidViewHolder) viewGroup, windowInsetsCompat);
            default:
                ViewGroup scrollContainer = viewGroup;
                // Gaps apply only while decorFitsSystemWindows is false.
                if (!InsetsCalls.decorFitsSystemWindows(scrollContainer)) {
                    View childAt = scrollContainer.getChildAt(0);
                    // Each gap is the child's distance from one host edge, clamped at zero. For
                    // example, a host 1080 wide with the child's right edge at 1040 gives a right
                    // gap of 40. The insets are replaced only when at least one gap is nonzero.
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, scrollContainer.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, scrollContainer.getHeight() - childAt.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        windowInsetsCompat = windowInsetsCompat.inset(max, max2, max3, max4);
                    }
                }
                return windowInsetsCompat;
        }
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat insetsAnimation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        int i2 = this.type;
        ViewGroup viewGroup = this.host;
        int bottom = 0;
        switch (i2) {
            case 0:
                LayoutCoordinates layoutNode = ((AndroidViewHolder) viewGroup).getLayoutNode().getInnerCoordinator$ui();
                // Insets are adjusted only while the coordinates are attached. Otherwise bounds pass
                // through.
                if (layoutNode.isAttached()) {
                    // The node's top-left corner in root coordinates arrives packed, with x in the
                    // high 32 bits and y in the low 32 bits. A negative value means the node
                    // starts outside the root and is clamped to zero.
                    long position = InsetsCalls.localToRootRounded(layoutNode, 0L);
                    int left = (int) (position >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (position & 4294967295L);
                    if (top < 0) {
                        top = 0;
                    }
                    // The root size uses the same packing: width in the high half, height in the
                    // low half.
                    long rootSize = InsetsCalls.rootSize(layoutNode);
                    int rootHeight = (int) (rootSize & 4294967295L);
                    long size = InsetsCalls.size(layoutNode);
                    // Builds an offset from the node's size, each dimension converted to float and
                    // stored as raw float bits in its half; width 300 becomes 300.0f in the high
                    // half. Mapping that offset gives the node's bottom-right corner in root
                    // coordinates.
                    long widthBits = Float.floatToRawIntBits((int) (size >> 32));
                    long bottomRight = InsetsCalls.localToRootRounded(layoutNode, (Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L | widthBits << 32));
                    // The right and bottom gaps are the root size minus that corner. For example,
                    // a root 1080 wide with the corner at x 1000 gives 80. A negative right gap is
                    // clamped to zero, and a negative bottom gap leaves bottom at its initial 0.
                    int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int remaining = rootHeight - (int) (4294967295L & bottomRight);
                    if (remaining >= 0) {
                        bottom = remaining;
                    }
                    // Both the lower and the upper bound are shrunk by the same four gaps; when
                    // every gap is zero, the incoming bounds object is returned unchanged.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        bounds = new WindowInsetsAnimationCompat.BoundsCompat(InsetsCalls.inset((AndroidViewHolder) viewGroup, bounds.getLowerBound(), left, top, right, bottom), InsetsCalls.inset((AndroidViewHolder) viewGroup, bounds.getUpperBound(), left, top, right, bottom));
                    }
                }
                return bounds;
            default:
                ViewGroup scrollContainer = viewGroup;
                // Uses the same child-gap measure as onProgress, applied to both animation bounds
                // through BoundsCompat.inset.
                if (!InsetsCalls.decorFitsSystemWindows(scrollContainer)) {
                    View childAt = scrollContainer.getChildAt(0);
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, scrollContainer.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, scrollContainer.getHeight() - childAt.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        Insets insets = Insets.of(max, max2, max3, max4);
                        bounds = bounds.inset(insets);
                    }
                }
                return bounds;
        }
    }
}
