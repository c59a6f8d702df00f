/*
 * A value type for a floating-action-menu entry, holding a label, an icon and a click callback.
 * Equality and hashing use exactly those three fields. isSelected is never stored: toString always
 * prints false and hashCode folds in the hash of false.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.t11;

public final class FabMenuItem {
    public final ImageVector icon;
    public final String label;
    public final t11 onClick;

    public FabMenuItem(String str, ImageVector composeArgs, t11 function0) {
        this.label = str;
        this.icon = composeArgs;
        this.onClick = function0;
    }

    /**
     * Fields are compared by equals without null checks, so a null label, icon or onClick in this
     * item throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FabMenuItem)) {
            return false;
        }
        FabMenuItem fabMenuItem = (FabMenuItem) obj;
        if (!this.label.equals(fabMenuItem.label) || !this.icon.equals(fabMenuItem.icon)) {
            return false;
        }
        return this.onClick.equals(fabMenuItem.onClick);
    }

    /**
     * Hash is ((label·31 + icon)·31 + 1237)·31 + onClick, the same field order that toString
     * prints.
     */
    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), the fixed isSelected value
        return this.onClick.hashCode() + ((((this.icon.hashCode() + (this.label.hashCode() * 31)) * 31) + 1237) * 31);
    }

    @Override
    public final String toString() {
        return "FabMenuItem(label=" + this.label + ", icon=" + this.icon + ", isSelected=false, onClick=" + this.onClick + ")";
    }
}
