/*
 * Immutable value for one content-capture event: an id, a timestamp, an event type and an optional
 * view structure. Equality and hashing cover all four fields, so two events built from the same
 * values compare and hash alike.
 */
package app.ui;

import androidx.compose.ui.platform.coreshims.ViewStructureCompat;

public final class ContentCaptureEvent {
    public final int eventId;
    public final long timestamp;
    public final EventType eventType;
    public final ViewStructureCompat structureCompat;

    /**
     * The parameter named sessionId is the value stored as eventId.
     */
    public ContentCaptureEvent(int sessionId,
                               long timeStamp,
                               EventType eventType,
                               ViewStructureCompat structureCompat) {
        this.eventId = sessionId;
        this.timestamp = timeStamp;
        this.eventType = eventType;
        this.structureCompat = structureCompat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentCaptureEvent)) return false;
        ContentCaptureEvent e = (ContentCaptureEvent) other;
        // eventType is compared with ==, so only the same instance matches. structureCompat goes
        // through CaseUtil.areEqual.
        return eventId == e.eventId
                && timestamp == e.timestamp
                && eventType == e.eventType
                && CaseUtil.areEqual(structureCompat, (e.structureCompat));
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the four fields that equals compares. A null structure
        // adds 0, so equal events still get equal hashes.
        int result = eventId;
        result = 31 * result + Long.hashCode(timestamp);
        result = 31 * result + eventType.hashCode();
        result = 31 * result + (structureCompat == null ? 0 : structureCompat.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ContentCaptureEvent(" +
                "id=" + eventId
                + ", timestamp=" + timestamp
                + ", type=" + eventType
                + ", structureCompat=" + structureCompat
                + ')';
    }
}
