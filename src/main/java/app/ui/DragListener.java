package app.ui;

import android.content.ClipData;
import android.view.DragEvent;

/**
 * Drop target for a text field. Most callbacks only forward the event to their hook. r also
 * inserts the dropped text, and b0 moves the cursor.
 */
public final class DragListener implements om0 {
    public final yy2 onStarted;
    public final yy2 onEntered;
    public final yy2 onExited;
    public final yy2 onMoved;
    public final yy2 onEnded;
    public final gb dragState;

    public DragListener(yy2 onStarted, gb dragState, yy2 onEntered, yy2 onMoved, yy2 onExited, yy2 onEnded) {
        super();
        this.onStarted = onStarted;
        this.dragState = dragState;
        this.onEntered = onEntered;
        this.onMoved = onMoved;
        this.onExited = onExited;
        this.onEnded = onEnded;
    }

    @Override public final boolean r(lm0 dragEvent) {
        this.onStarted.invoke(dragEvent);
        DragEvent event = dragEvent.a;
        ClipData clipData = event.getClipData();
        event.getClipDescription();
        cz2 e = (cz2) this.dragState.e;
        e.R0();
        e.v.a();
        int itemCount = clipData.getItemCount();
        boolean hasText = false;
        // hasText ends true if any item has text, and once set it stays set.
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
            // Items without text are skipped, and "\n" goes only between appended items. Items
            // "A", null, "B" give "A\nB".
            for (int index = 0; index < count; index++) {
                CharSequence text = clipData.getItemAt(index).getText();
                if (text != null) {
                    if (appended != 0) {
                        sb.append("\n");
                    }
                    sb.append(text);
                    appended = 1;
                }
            }
            string = sb.toString();
        } else {
            string = null;
        }
        i93.w(e);
        if (string != null) {
            p73.g(e.t, string, false, 14);
        }
        // The drop is always reported as handled, even when no text was inserted.
        return true;
    }
    @Override public final void D(lm0 dragEvent) {
        this.onEnded.invoke(dragEvent);
    }
    @Override public final void g0(lm0 dragEvent) {}
    @Override public final void N(lm0 dragEvent) {
        this.onExited.invoke(dragEvent);
    }
    @Override public final void b0(lm0 dragEvent) {
        DragEvent event = dragEvent.a;
        // Packs x into the high and y into the low 32 bits
        long packedValue = (long) Float.floatToRawIntBits(event.getX()) << 32 | ((long) Float.floatToRawIntBits(event.getY()) & 0xFFFFFFFFL);
        cz2 e = this.onMoved.e;
        qf1 coordinates = (qf1) e.u_2.f.getValue();
        // The position is mapped through coordinates only when they exist and y() is true.
        // Otherwise the raw event coordinates are used.
        if (coordinates != null && coordinates.y()) {
            packedValue = coordinates.g(packedValue);
        }
        int offset = e.u_2.c(packedValue, true);
        // A negative offset leaves the selection as it is. Otherwise a collapsed selection is
        // placed at offset.
        if (offset >= 0) {
            e.t.i(j61.b(offset, offset));
        }
        e.v.y(m31.Cursor, packedValue);
    }
    @Override public final void w0(lm0 dragEvent) {
        this.onEntered.invoke(dragEvent);
    }
}
