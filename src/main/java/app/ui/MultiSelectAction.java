/*
 * Immutable value object for one multi-select toolbar action, holding a label, an icon, a packed
 * tint and a click callback. Equality, hashing and the string form all use these four fields.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiSelectAction {
    public final String label;
    public final ImageVector icon;
    public final long tint;
    public final Function0 onClick;

    public MultiSelectAction(String label, ImageVector icon, long tint, Function0 onClick) {
        // Throws NullPointerException at construction when onClick is null, so the other methods
        // can call onClick.hashCode without a null check.
        onClick.getClass();
        this.label = label;
        this.icon = icon;
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MultiSelectAction) {
                MultiSelectAction action = (MultiSelectAction) other;
                // Two actions are equal only when the label, icon, tint and click callback all
                // match. The callbacks are compared with their own equals, so two distinct lambda
                // instances usually differ.
                if (this.label.equals(action.label) && this.icon.equals(action.icon)) {
                    if (this.tint == action.tint) {
                        Function0 ownClick = this.onClick;
                        Function0 otherClick = action.onClick;
                        if (Intrinsics.areEqual(ownClick, otherClick)) {
                            return true;
                        }
                    }
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over label, icon, tint and onClick, in the same field order
        // as equals, so equal actions hash equally.
        int hash = this.label.hashCode() * 31;
        hash = (this.icon.hashCode() + hash) * 31;
        hash = (hash + Long.hashCode(this.tint)) * 31;
        return this.onClick.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String label = this.label;
        ImageVector icon = this.icon;
        // The tint is shown as unsigned hex, for example 255 becomes "ff".
        String text = Long.toHexString(this.tint);
        return "MultiSelectAction(label=" + label + ", icon=" + icon + ", tint=" + text + ", onClick=" + this.onClick + ")";
    }
}
