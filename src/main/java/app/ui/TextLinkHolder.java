/*
 * Carries one PointerInputEvent in a final field on a TextLinkBase subtype.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEvent;

public final class TextLinkHolder extends TextLinkBase {
    public final PointerInputEvent event;

    public TextLinkHolder(PointerInputEvent pointerEvent) {
        this.event = pointerEvent;
    }
}
