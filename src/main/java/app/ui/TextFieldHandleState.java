/*
 * Immutable value describing a text handle: visibility, packed position, line height, text
 * direction and whether the handles are crossed. Unspecified is a shared default, and equals,
 * hashCode and toString all cover the same five fields.
 */
package app.ui;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextFieldHandleState {
    public static final TextFieldHandleState Unspecified;
    public final ResolvedTextDirection direction;
    public final boolean handlesCrossed;
    public final float lineHeight;
    public final long position;
    public final boolean visible;

    static {
        // The position packs NaN into both coordinates.
        Unspecified = new TextFieldHandleState(false, 9205357640488583168L, 0.0f, ResolvedTextDirection.Ltr, false);
    }

    public TextFieldHandleState(boolean z, long j, float f, ResolvedTextDirection textDirection, boolean z2) {
        this.visible = z;
        this.position = j;
        this.lineHeight = f;
        this.direction = textDirection;
        this.handlesCrossed = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldHandleState)) {
            return false;
        }
        TextFieldHandleState textFieldHandleState = (TextFieldHandleState) obj;
        // lineHeight is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0;
        // the packed position is compared bit for bit.
        return this.visible == textFieldHandleState.visible && this.position == textFieldHandleState.position && Float.compare(this.lineHeight, textFieldHandleState.lineHeight) == 0 && this.direction == textFieldHandleState.direction && this.handlesCrossed == textFieldHandleState.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields as equals, so equal states hash equally.
        int result = Boolean.hashCode(this.visible) * 31;
        result = (ComposeException.hashLong(this.position) + result) * 31;
        result = ComposeRememberHelper.hashFloat(this.lineHeight, result, 31);
        return (this.direction.hashCode() + result) * 31 + Boolean.hashCode(this.handlesCrossed);
    }

    @Override
    public final String toString() {
        // The position is printed through offsetToString rather than as the raw long.
        return "TextFieldHandleState(visible=" + this.visible + ", position=" + OffsetCallsKt.offsetToString(this.position) + ", lineHeight=" + this.lineHeight + ", direction=" + this.direction + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
