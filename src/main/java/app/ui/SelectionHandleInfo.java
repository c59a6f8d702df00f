/*
 * Immutable value describing one text selection handle: which handle it is, its position, its
 * anchor and whether it is visible. equals and hashCode use all four fields, so equal instances
 * hash alike.
 */
package app.ui;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

public final class SelectionHandleInfo {
    public final Handle handle;
    public final long position;
    public final SelectionHandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SelectionHandleInfo)) {
                return false;
            }
            SelectionHandleInfo other = (SelectionHandleInfo) obj;
            // Handle and anchor are compared by reference, which matches equality for enum
            // constants.
            if (this.handle != other.handle) {
                return false;
            }
            if (this.position != other.position) {
                return false;
            }
            if (this.anchor != other.anchor) {
                return false;
            }
            return this.visible == other.visible;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int handleHash = this.handle.hashCode() * 31;
        long position = this.position;
        int i = ComposeException.hashLong(position);
        // Expands to ((handle·31 + hash(position))·31 + anchor)·31 + v, where v is 1231 when
        // visible and 1237 otherwise, the values Boolean.hashCode uses.
        return (this.anchor.hashCode() + ((i + handleHash) * 31)) * 31 + (this.visible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The position is formatted through offsetToString rather than printed as a raw long.
        String str = OffsetCallsKt.offsetToString(this.position);
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        sb.append(str);
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(")");
        return sb.toString();
    }
}
