/*
 * Picks the next view to focus inside a ViewGroup for a direction code. Those codes are the
 * View.FOCUS_ values: 1 and 2 mean backward and forward, and 17, 33, 66 and 130 mean left, up,
 * right and down. findNextFocusInTree first walks the chain given by
 * CollectionsHelper.nextFocusable. If no acceptable view turns up, it gathers focusables and calls
 * findNextFocus. findNextFocus either orders the list with FocusSorter (backward or forward) or
 * hands off to findBestCandidate, which compares rectangles. The Rect fields and the focusables
 * list are reused scratch state, so calls on one instance share them.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collections;

public final class FocusSearch {
    public static final ObjectPool rectPool = new ObjectPool(8);
    public final Rect focusedRect = new Rect();
    public final Rect otherRect = new Rect();
    public final Rect candidateRect = new Rect();
    public final FocusSorter focusSorter = new FocusSorter(new u(this, 23));
    public final ArrayList focusables = new ArrayList<>();

    /**
     * Builds a zero-size rect at the bottom-right corner of the visible area. Example: a 100×200
     * group scrolled to (0, 50) gives the point (100, 250).
     */
    public static void setEdgeRect(ViewGroup viewGroup, Rect rect) {
        int height = viewGroup.getHeight() + viewGroup.getScrollY();
        int width = viewGroup.getWidth() + viewGroup.getScrollX();
        rect.set(width, height, width, height);
    }

    /**
     * The reference rect is the focused view's rect in the group's coordinates. Failing that it is
     * the given rect. Failing both, it is an empty rect at a visible corner chosen from the
     * direction and the layout direction.
     */
    public final View findNextFocus(int i, Rect rect, View view, ViewGroup viewGroup, ArrayList arrayList) {
        Rect rect2 = this.focusedRect;
        if (view != null) {
            view.getFocusedRect(rect2);
            viewGroup.offsetDescendantRectToMyCoords(view, rect2);
        } else if (rect != null) {
            rect2.set(rect);
        } else if (i != 1) {
            if (i != 2) {
                // Moving left or up starts from the bottom-right corner, and moving right or down
                // starts from the top-left scroll position. Any other code leaves the rect
                // unchanged here.
                if (i != 17 && i != 33) {
                    if (i == 66 || i == 130) {
                        int scrollY = viewGroup.getScrollY();
                        int scrollX = viewGroup.getScrollX();
                        rect2.set(scrollX, scrollY, scrollX, scrollY);
                    }
                } else {
                    setEdgeRect(viewGroup, rect2);
                }
            } else if (viewGroup.getLayoutDirection() == 1) {
                setEdgeRect(viewGroup, rect2);
            } else {
                int scrollY2 = viewGroup.getScrollY();
                int scrollX2 = viewGroup.getScrollX();
                rect2.set(scrollX2, scrollY2, scrollX2, scrollY2);
            }
        } else if (viewGroup.getLayoutDirection() == 1) {
            int scrollY3 = viewGroup.getScrollY();
            int scrollX3 = viewGroup.getScrollX();
            rect2.set(scrollX3, scrollY3, scrollX3, scrollY3);
        } else {
            setEdgeRect(viewGroup, rect2);
        }
        // Codes other than the six directions are passed to u.fail, and the method returns null.
        if (i != 1 && i != 2) {
            if (i != 17 && i != 33 && i != 66 && i != 130) {
                u.fail(ComposeException.format(i, "Unknown direction: "));
                return null;
            }
            return findBestCandidate(i, rect2, view, viewGroup, arrayList);
        }
        FocusSorter focusSorter = this.focusSorter;
        // The list is sorted in place. The finally block clears the sorter's caches and queues
        // even if sorting throws, so the next search starts empty.
        try {
            focusSorter.prepare(arrayList, viewGroup);
            Collections.sort(arrayList, focusSorter);
        } finally {
            focusSorter.cache.release();
            focusSorter.queue.clear();
            focusSorter.buffer.clear();
            focusSorter.stack.release();
        }
        int size = arrayList.size();
        // With fewer than two focusables there is nothing to move to, so the result is null.
        if (size < 2) {
            return null;
        }
        if (i == 1) {
            // Backward takes the entry before the first occurrence of the view and wraps to the
            // last entry. Example: [a, b, c] with view a gives index 0, which is not above 0, so c
            // is chosen. An absent view also gives the last entry.
            return size >= 2 ? view != null ? (View) arrayList.get(arrayList.indexOf(view) > 0 ? arrayList.indexOf(view) - 1 : arrayList.size() - 1) : (View) arrayList.get(arrayList.size() - 1) : (View) arrayList.get(arrayList.size() - 1);
        }
        // Forward takes the entry after the last occurrence and wraps to index 0. Example: [a, b,
        // c] with view c gives 2 + 1, which is not below 3, so a is chosen. An absent view gives
        // a.
        return size >= 2 ? view != null ? (View) arrayList.get(arrayList.lastIndexOf(view) >= 0 ? arrayList.lastIndexOf(view) + 1 < arrayList.size() ? arrayList.lastIndexOf(view) + 1 : 0 : 0) : (View) arrayList.get(0) : (View) arrayList.get(0);
    }

    public final View findNextFocusInTree(ViewGroup viewGroup, View view, int i) {
        ViewGroup viewGroup2 = viewGroup;
        // Walks up from the view toward the root. If the view is not under viewGroup, the loop
        // stops at the first non-ViewGroup parent and the search root stays viewGroup.
        if (view != null && view != viewGroup) {
            ViewParent parent = view.getParent();
            ViewGroup blockingGroup = null;
            while (parent instanceof ViewGroup) {
                ViewGroup viewGroup3 = (ViewGroup) parent;
                if (viewGroup3 == viewGroup) {
                    // the outermost touchscreen-blocking ancestor below the root becomes the search root
                    if (blockingGroup != null) {
                        viewGroup2 = blockingGroup;
                    }
                    break;
                }
                // A group counts as blocking only when it blocks focus for touchscreens and the
                // device reports the touchscreen feature.
                if (viewGroup3.getTouchscreenBlocksFocus()
                        && view.getContext().getPackageManager().hasSystemFeature("android.hardware.touchscreen")) {
                    blockingGroup = viewGroup3;
                }
                parent = viewGroup3.getParent();
            }
        }
        View nextFocusable = CollectionsHelper.nextFocusable(view, viewGroup2, i);
        View slowPointer = nextFocusable;
        View found = null;
        boolean advanceSlow = false;
        // a second cursor moves at half speed so that a cycle in the focus order ends the walk
        while (nextFocusable != null) {
            // A view is accepted when it is focusable, VISIBLE (0), and either not in touch mode
            // or focusable in touch mode.
            if (nextFocusable.isFocusable() && nextFocusable.getVisibility() == 0 && (!nextFocusable.isInTouchMode() || nextFocusable.isFocusableInTouchMode())) {
                found = nextFocusable;
                break;
            }
            nextFocusable = CollectionsHelper.nextFocusable(nextFocusable, viewGroup2, i);
            // The slow cursor moves on every second step. If it meets the fast cursor, the walk
            // stops without a result.
            if (advanceSlow) {
                if (slowPointer != null) {
                    slowPointer = CollectionsHelper.nextFocusable(slowPointer, viewGroup2, i);
                } else {
                    slowPointer = null;
                }
                if (slowPointer == nextFocusable) {
                    break;
                }
            }
            advanceSlow = !advanceSlow;
        }
        if (found != null) {
            return found;
        }
        ArrayList arrayList = this.focusables;
        try {
            arrayList.clear();
            // Below API 26 touch focusables are collected through the helper. Otherwise
            // addFocusables gets mode 1 in touch mode and 0 otherwise.
            if (Build.VERSION.SDK_INT < 26) {
                CollectionsHelper.addTouchFocusables(viewGroup2, arrayList, viewGroup2.isInTouchMode());
            } else {
                viewGroup2.addFocusables(arrayList, i, viewGroup2.isInTouchMode() ? 1 : 0);
            }
            // An empty list returns found, which is null here. The finally block empties the
            // shared list so no views are kept after the call.
            return arrayList.isEmpty() ? found : findNextFocus(i, null, view, viewGroup2, arrayList);
        } finally {
            arrayList.clear();
        }
    }

    /**
     * The bar starts as the reference rect shifted by its own size plus one pixel against the
     * direction, so it lies just behind the start. Example: moving left (17) from x 10 to 30
     * shifts it by 21, to x 31 to 51. Each candidate that RectCompare rates better becomes the new
     * bar. The focused view and the group itself are skipped, and the weight defaults to 1 when
     * FocusDirections has no entry for the direction.
     */
    public final View findBestCandidate(int i, Rect rect, View view, ViewGroup viewGroup, ArrayList arrayList) {
        Rect rect2 = this.otherRect;
        rect2.set(rect);
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i == 130) {
                        rect2.offset(0, -rect.height() - 1);
                    }
                } else {
                    rect2.offset(-rect.width() - 1, 0);
                }
            } else {
                rect2.offset(0, rect.height() + 1);
            }
        } else {
            rect2.offset(rect.width() + 1, 0);
        }
        View view2 = null;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            View view3 = (View) arrayList.get(i2);
            if (!CaseUtil.isSame(view3, view) && !CaseUtil.isSame(view3, viewGroup)) {
                Rect rect3 = this.candidateRect;
                view3.getFocusedRect(rect3);
                viewGroup.offsetDescendantRectToMyCoords(view3, rect3);
                Rect2 rect2_2 = IntArrays.toRect2(rect3);
                Rect2 rect2_3 = IntArrays.toRect2(rect2);
                Rect2 rect2_4 = IntArrays.toRect2(rect);
                SortState sortState = FocusDirections.lookup(i);
                if (RectCompare.isBetterCandidate(rect2_2, rect2_3, rect2_4, sortState != null ? sortState.weight : 1)) {
                    rect2.set(rect3);
                    view2 = view3;
                }
            }
        }
        return view2;
    }
}
