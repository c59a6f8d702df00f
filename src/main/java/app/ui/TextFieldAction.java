package app.ui;

import androidx.compose.runtime.State;

/**
 * Each index is a separate callback on one controller. Cases 0-2, 6 and the default perform
 * actions. Cases 3-5 and 7 return values to the caller.
 */
public final class TextFieldAction implements Function0 {
    public final int index;
    public final SelectionController controller;

    public TextFieldAction(SelectionController selectionController, int i) {
        this.index = i;
        this.controller = selectionController;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Bounds result = null;
        SelectionController controller = this.controller;
        switch (i) {
            case 0:
                return controller.copySelection(false);
            case 1:
                return controller.updateHandle(true, false);
            case 2:
                return controller.updateHandle(false, false);
            case 3:
                return (Bounds) controller.boundsState.getValue();
            case 4:
                return controller.valueState.current();
            case 5:
                {
                    // Bounds of the cursor or selection, clipped to the visible part of the layout
                    State handleState = controller.handleState;
                    TextValueState valueState = controller.valueState;
                    boolean collapsed = TextRanges.isCollapsed(valueState.current().selection);
                    if ((collapsed && (HandleMode) handleState.getValue() == HandleMode.Cursor
                            || !collapsed && (HandleMode) handleState.getValue() == HandleMode.Selection)
                            && controller.draggingHandle() == null && (Boolean) controller.editable.getValue()) {
                        // A missing layout position returns null quietly. Only the second lookup
                        // fails loudly.
                        LayoutPosition position = controller.layoutPosition();
                        if (position != null) {
                            Bounds visible = LayoutBounds.visibleBounds(position);
                            Bounds visibleInWindow = Rects.of(position.toWindow(visible.topLeft()), visible.size());
                            LayoutPosition textPosition = controller.layoutPosition();
                            if (textPosition != null) {
                                // Selection start sits in the high 32 bits and end in the low 32
                                // bits.
                                long selection = valueState.current().selection;
                                Bounds content;
                                if (TextRanges.isCollapsed(selection)) {
                                    Bounds cursor = controller.cursorRect();
                                    content = Rects.of(textPosition.toWindow(cursor.topLeft()), cursor.size());
                                } else {
                                    // Window positions are packed floats: x in the high 32 bits, y
                                    // in the low 32 bits.
                                    long start = textPosition.toWindow(controller.handlePosition(true));
                                    long end = textPosition.toWindow(controller.handlePosition(false));
                                    TextLayoutInfo layout = controller.layoutHolder.layoutResult();
                                    // With no text layout the content rect is Bounds.ZERO, and the
                                    // overlap test below decides the result.
                                    if (layout == null) {
                                        content = Bounds.ZERO;
                                    } else {
                                        float startTop = layout.cursorBounds((int) (selection >> 32)).top;
                                        // Only the y of the line top is wanted. x is packed as
                                        // 0.0, and the low 32 bits of the result are read back as
                                        // y.
                                        float startTopInWindow = Float.intBitsToFloat((int) (textPosition.toWindow((long) Float.floatToRawIntBits(0.0F)
                                                << 32 | Float.floatToRawIntBits(startTop) & 0xffffffffL) & 0xffffffffL));
                                        float endTop = layout.cursorBounds((int) (selection & 0xffffffffL)).top;
                                        float endTopInWindow = Float.intBitsToFloat((int) (textPosition.toWindow((long) Float.floatToRawIntBits(0.0F)
                                                << 32 | Float.floatToRawIntBits(endTop) & 0xffffffffL) & 0xffffffffL));
                                        int startX = (int) (start >> 32);
                                        float startXValue = Float.intBitsToFloat(startX);
                                        int endX = (int) (end >> 32);
                                        // min and max make a reversed selection give the same
                                        // rect. Start (40,100) and end (10,120) give left 10,
                                        // right 40, bottom 120. Top is the higher line top.
                                        float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                                        float top = Math.min(startTopInWindow, endTopInWindow);
                                        float bottom = Math.max(Float.intBitsToFloat((int) (start & 0xffffffffL)),
                                                Float.intBitsToFloat((int) (end & 0xffffffffL)));
                                        content = new Bounds(left, top, right, bottom);
                                    }
                                }
                                // Content wholly outside the visible area yields null.
                                if (content.overlaps(visibleInWindow)) {
                                    result = content.intersect(visibleInWindow);
                                }
                            } else {
                                Checks.fail("textLayoutCoordinates should not be null.");
                                Failures.unreachable();
                            }
                        }
                    }
                    return result;
                }
            case 6:
                controller.dismiss();
                return unit;
            case 7:
                // True when the menu is not shown.
                return !(Boolean) controller.menuShown.getValue();
            case 8:
                {
                    controller.valueState.getClass();
                    throw null;
                }
            default:
                {
                    Function0 callback = controller.onAction;
                    // A null onAction makes this index a no-op.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return unit;
                }
        }
    }
}
