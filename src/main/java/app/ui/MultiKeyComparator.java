/*
 * A single Comparator orders several unrelated kinds of value, with an integer mode, fixed at
 * construction, picking the rule. Modes order entries descending, views by vertical bounds or by
 * direction-signed horizontal bounds, byte arrays by length then content, drive spans by length,
 * nodes by depth then sequence, and sort keys ascending. The view modes read bounds from a shared
 * static map and expect a rectangle for each view compared.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import java.util.Comparator;

public final class MultiKeyComparator implements Comparator {
    /**
     * Any value outside 0 to 5 uses the default rule.
     */
    public final int mode;

    public MultiKeyComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        switch (this.mode) {
            case 0:
                // The arguments are swapped, so the larger sortValue sorts first.
                return CaseUtil.compareValues(((SortableEntry) obj2).sortValue, ((SortableEntry) obj).sortValue);
            case 1:
                View view = (View) obj;
                View view2 = (View) obj2;
                // The same view compares equal without any map lookups.
                if (view != view2) {
                    ViewBoundsMap viewBoundsMap = ViewLayoutConfig.boundsMap;
                    Object obj3 = viewBoundsMap.lookup(view);
                    Rect rect5 = (Rect) obj3;
                    Object obj4 = viewBoundsMap.lookup(view2);
                    Rect rect6 = (Rect) obj4;
                    // Example: tops 10 and 10 with bottoms 40 and 30 give 0, then 10, so the first
                    // view sorts after the second.
                    i = rect5.top - rect6.top;
                    if (i == 0) {
                        i = rect5.bottom - rect6.bottom;
                    }
                } else {
                    i = 0;
                }
                return i;
            case 2:
                View view3 = (View) obj;
                View view4 = (View) obj2;
                if (view3 != view4) {
                    ViewBoundsMap viewBoundsMap2 = ViewLayoutConfig.boundsMap;
                    Object obj5 = viewBoundsMap2.lookup(view3);
                    Rect rect7 = (Rect) obj5;
                    Object obj6 = viewBoundsMap2.lookup(view4);
                    Rect rect8 = (Rect) obj6;
                    int i2 = rect7.left - rect8.left;
                    // Horizontal order follows the configured direction sign.
                    if (i2 == 0) {
                        return (rect7.right - rect8.right) * ViewLayoutConfig.horizontalSign;
                    }
                    // Example: lefts 5 and 12 with a sign of -1 give (5 - 12) * -1 = 7, so the
                    // leftmost view sorts last.
                    return i2 * ViewLayoutConfig.horizontalSign;
                }
                return 0;
            case 3:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // A shorter array sorts first, whatever its content.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i3 = 0; i3 < bArr.length; i3++) {
                    byte b = bArr[i3];
                    byte b2 = bArr2[i3];
                    if (b != b2) {
                        // Bytes are signed, so -128 sorts before 1.
                        return b - b2;
                    }
                }
                return 0;
            case 4:
                CloudDrive cloudDrive = (CloudDrive) obj;
                CloudDrive cloudDrive2 = (CloudDrive) obj2;
                // Compares span lengths, end minus start. For example, 4..10 against 2..5 gives 6
                // - 3 = 3, so the longer span sorts after.
                return (((Number) cloudDrive.end).intValue() - ((Number) cloudDrive.start).intValue()) - (((Number) cloudDrive2.end).intValue() - ((Number) cloudDrive2.start).intValue());
            case 5:
                Node node = (Node) obj;
                Node node2 = (Node) obj2;
                float f = node.details.state.depth;
                float f2 = node2.details.state.depth;
                // Lower depth sorts first, and equal depths are broken by sequence().
                return f == f2 ? CaseUtil.compareValues(node.sequence(), node2.sequence()) : Float.compare(f, f2);
            default:
                // Ascending by value, the reverse direction of mode 0.
                return CaseUtil.compareValues(((SortKey) obj).value, ((SortKey) obj2).value);
        }
    }
}
