package app.ui;

public final class TextLinkHolder extends TextLinkBase {
    public final PointerEventData event;

    public TextLinkHolder(PointerEventData pointerEvent) {
        this.event = pointerEvent;
    }
}
