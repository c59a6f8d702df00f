/*
 * Zero-argument getter or action over a TextFieldSelectionState, with the index choosing what
 * runs. Some indexes return handle states, content bounds, the visual text or whether the toolbar
 * is hidden. Index 6 clears handle dragging, and the default case runs the autofill request when
 * one is set. Index 5 computes the root-coordinate rectangle of the cursor or selection, clipped
 * to the visible part of the text layout. It returns null when conditions do not match or the
 * content is off screen.
 */
package app.ui;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldAction implements Function0 {
    public final int index;
    public final TextFieldSelectionState controller;

    public TextFieldAction(TextFieldSelectionState selectionController, int i) {
        this.index = i;
        this.controller = selectionController;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        // Stays null unless the computation for index 5 finds an overlap.
        Rect result = null;
        TextFieldSelectionState controller = this.controller;
        switch (i) {
            case 0:
                return controller.getCursorHandleState$foundation(false);
            case 1:
                return controller.getSelectionHandleState$foundation(true, false);
            case 2:
                return controller.getSelectionHandleState$foundation(false, false);
            case 3:
                return controller.getDerivedVisibleContentBounds$foundation();
            case 4:
                return controller.getTextFieldState$foundation().getVisualText();
            case 5:
                {
                    // Bounds of the cursor or selection, clipped to the visible part of the layout
                    TextToolbarState handleState = TextFieldActionCallsKt.textToolbarStateOf(controller);
                    TransformedTextFieldState valueState = controller.getTextFieldState$foundation();
                    boolean collapsed = TextFieldActionCallsKt.collapsedRange(TextFieldActionCallsKt.packedSelection(valueState));
                    // Bounds are computed only when the toolbar state matches the range (Cursor
                    // for a collapsed range, Selection otherwise), no handle is being dragged and
                    // input is in touch mode.
                    if ((collapsed && handleState == TextToolbarState.Cursor
                            || !collapsed && handleState == TextToolbarState.Selection)
                            && controller.getDraggingHandle() == null && controller.isInTouchMode()) {
                        LayoutCoordinates position = TextFieldActionCallsKt.textLayoutCoordinatesOf(controller);
                        if (position != null) {
                            // The visible part of the layout is moved to root coordinates by
                            // converting its top-left corner and keeping its size.
                            Rect visible = SelectionManagerKt.visibleBounds(position);
                            Rect visibleInWindow = TextFieldActionCallsKt.rectOf(TextFieldActionCallsKt.localToRootOf(position, TextFieldActionCallsKt.topLeftOf(visible)), TextFieldActionCallsKt.sizeOf(visible));
                            // The coordinates are read again, and here null throws
                            // IllegalStateException, while the earlier null check simply leads to
                            // returning null.
                            LayoutCoordinates textPosition = TextFieldActionCallsKt.textLayoutCoordinatesOf(controller);
                            if (textPosition != null) {
                                // The start offset sits in the high 32 bits and the end in the low
                                // 32, e.g. start 3 and end 7 is (3L << 32) | 7.
                                long selection = TextFieldActionCallsKt.packedSelection(valueState);
                                Rect content;
                                if (TextFieldActionCallsKt.collapsedRange(selection)) {
                                    Rect cursor = controller.getCursorRect();
                                    // For a collapsed range the cursor rectangle is moved to root
                                    // coordinates at the same size.
                                    content = TextFieldActionCallsKt.rectOf(TextFieldActionCallsKt.localToRootOf(textPosition, TextFieldActionCallsKt.topLeftOf(cursor)), TextFieldActionCallsKt.sizeOf(cursor));
                                } else {
                                    // Handle positions are packed offsets: x as float bits in the
                                    // high half and y in the low half.
                                    long start = TextFieldActionCallsKt.localToRootOf(textPosition, TextFieldActionCallsKt.handlePositionOf(controller, true));
                                    long end = TextFieldActionCallsKt.localToRootOf(textPosition, TextFieldActionCallsKt.handlePositionOf(controller, false));
                                    TextLayoutResult layout = controller.getTextLayoutState$foundation().getLayoutResult();
                                    if (layout == null) {
                                        content = Rect.Companion.getZero();
                                    } else {
                                        float startTop = layout.getCursorRect((int) (selection >> 32)).getTop();
                                        // Each line top is converted by passing a packed (0, top)
                                        // offset and keeping only the y half of the result.
                                        float startTopInWindow = Float.intBitsToFloat((int) (TextFieldActionCallsKt.localToRootOf(textPosition, (long) Float.floatToRawIntBits(0.0F)
                                                << 32 | Float.floatToRawIntBits(startTop) & 0xffffffffL) & 0xffffffffL));
                                        float endTop = layout.getCursorRect((int) (selection & 0xffffffffL)).getTop();
                                        float endTopInWindow = Float.intBitsToFloat((int) (TextFieldActionCallsKt.localToRootOf(textPosition, (long) Float.floatToRawIntBits(0.0F)
                                                << 32 | Float.floatToRawIntBits(endTop) & 0xffffffffL) & 0xffffffffL));
                                        int startX = (int) (start >> 32);
                                        float startXValue = Float.intBitsToFloat(startX);
                                        int endX = (int) (end >> 32);
                                        // Left and right come from the handles' x values, top is
                                        // the smaller of the two line tops, and bottom is the
                                        // larger handle y; e.g. handles (40, 30) and (10, 60) with
                                        // tops 12 and 42 give Rect(10, 12, 40, 60).
                                        float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                                        float top = Math.min(startTopInWindow, endTopInWindow);
                                        float bottom = Math.max(Float.intBitsToFloat((int) (start & 0xffffffffL)),
                                                Float.intBitsToFloat((int) (end & 0xffffffffL)));
                                        content = new Rect(left, top, right, bottom);
                                    }
                                }
                                // When the two do not overlap, result stays null.
                                if (content.overlaps(visibleInWindow)) {
                                    result = content.intersect(visibleInWindow);
                                }
                            } else {
                                InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("textLayoutCoordinates should not be null.");
                                throw new KotlinNothingValueException();
                            }
                        }
                    }
                    return result;
                }
            case 6:
                controller.clearHandleDragging();
                return unit;
            case 7:
                // Returned as a boxed Boolean that is true while the toolbar is not shown.
                return !controller.getTextToolbarShown();
            case 8:
                {
                    controller.getTextFieldState$foundation().getClass();
                    throw null;
                }
            default:
                {
                    Function0 callback = controller.getRequestAutofillAction();
                    // Nothing happens when no autofill action is set.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return unit;
                }
        }
    }
}
