/*
 * Connects drag-and-drop events to a text field decorator node. Four event methods just forward
 * the event to a supplied function, and g0 does nothing. b0 maps the pointer position to a text
 * offset, puts the cursor there and updates cursor-handle dragging, while r joins the text of the
 * dragged clip items and replaces the current selection with it.
 */
package app.ui;

import android.content.ClipData;
import android.view.DragEvent;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.jvm.functions.Function1;

public final class DragListener implements DropTargetBridge {
    public final Function1 onStarted;
    public final Function1 onEntered;
    public final Function1 onExited;
    /**
     * The node whose layout and selection b0 updates; r works on dragState instead.
     */
    public final TextFieldDecoratorModifierNode onMoved;
    public final Function1 onEnded;
    public final TextFieldDecoratorModifierNode dragState;

    public DragListener(Function1 onStarted, TextFieldDecoratorModifierNode dragState, Function1 onEntered, TextFieldDecoratorModifierNode onMoved, Function1 onExited, Function1 onEnded) {
        super();
        this.onStarted = onStarted;
        this.dragState = dragState;
        this.onEntered = onEntered;
        this.onMoved = onMoved;
        this.onExited = onExited;
        this.onEnded = onEnded;
    }

    /**
     * Calls onStarted first, clears the handle dragging that b0 sets up, then inserts any clip
     * text; returns true whether or not text was found.
     */
    @Override public final boolean r(DragAndDropEvent dragEvent) {
        this.onStarted.invoke(dragEvent);
        DragEvent event = dragEvent.getDragEvent$ui();
        ClipData clipData = event.getClipData();
        event.getClipDescription();
        TextFieldDecoratorModifierNode e = this.dragState;
        TextFieldDropCallsKt.dropEmitDragExit(e);
        e.getTextFieldSelectionState().clearHandleDragging();
        int itemCount = clipData.getItemCount();
        // Stays true once any item has non-null text, e.g. items without text, with text, without
        // text give true.
        boolean hasText = false;
        for (int i = 0; i < itemCount; i++) {
            if (hasText || clipData.getItemAt(i).getText() != null) {
                hasText = true;
            } else {
                hasText = false;
            }
        }
        // Joins the text of all clip items, one per line
        String string;
        if (hasText) {
            StringBuilder sb = new StringBuilder();
            int count = clipData.getItemCount();
            int appended = 0;
            for (int index = 0; index < count; index++) {
                CharSequence text = clipData.getItemAt(index).getText();
                if (text != null) {
                    // The newline goes only between texts actually appended, so an item without
                    // text leaves no blank line: a, an empty item, b give a and b on two lines.
                    if (appended != 0) {
                        sb.append("\n");
                    }
                    sb.append(text);
                    appended = 1;
                }
            }
            string = sb.toString();
        } else {
            // null means no item had text, so the selection is left untouched.
            string = null;
        }
        ReceiveContentConfigurationKt.getReceiveContentConfiguration(e);
        if (string != null) {
            TextFieldDropCallsKt.dropReplaceSelectedText(e.getTextFieldState(), string);
        }
        return true;
    }
    @Override public final void D(DragAndDropEvent dragEvent) {
        this.onEnded.invoke(dragEvent);
    }
    @Override public final void g0(DragAndDropEvent dragEvent) {}
    @Override public final void N(DragAndDropEvent dragEvent) {
        this.onExited.invoke(dragEvent);
    }
    @Override public final void b0(DragAndDropEvent dragEvent) {
        DragEvent event = dragEvent.getDragEvent$ui();
        // Packs x into the high and y into the low 32 bits
        long packedValue = (long) Float.floatToRawIntBits(event.getX()) << 32 | ((long) Float.floatToRawIntBits(event.getY()) & 0xFFFFFFFFL);
        TextFieldDecoratorModifierNode e = this.onMoved;
        LayoutCoordinates coordinates = e.getTextLayoutState().getDecoratorNodeCoordinates();
        // Without attached coordinates, the window position is used as-is.
        if (coordinates != null && coordinates.isAttached()) {
            packedValue = TextFieldDropCallsKt.dropWindowToLocal(coordinates, packedValue);
        }
        int offset = TextFieldDropCallsKt.dropOffsetForPosition(e.getTextLayoutState(), packedValue, true);
        // A negative offset skips moving the cursor, but handle dragging is still updated.
        if (offset >= 0) {
            TextFieldDropCallsKt.dropSelectCharsIn(e.getTextFieldState(), TextRangeKt.TextRange(offset, offset));
        }
        TextFieldDropCallsKt.dropUpdateHandleDragging(e.getTextFieldSelectionState(), Handle.Cursor, packedValue);
    }
    @Override public final void w0(DragAndDropEvent dragEvent) {
        this.onEntered.invoke(dragEvent);
    }
}
