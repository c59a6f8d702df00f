// Written from its callers: ContentCaptureEvent's event type is compose ui's ContentCaptureEventType, an enum
// package-private in androidx.compose.ui.contentcapture (not nameable from app.ui); the library's two constants.
package app.ui;

public enum EventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
