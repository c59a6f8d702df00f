/*
 * Makes an observer modifier node usable as an OwnerScope that counts as valid only while the node
 * is attached.
 */
package app.ui;

import androidx.compose.ui.node.OwnerScope;

import androidx.compose.ui.node.ObserverModifierNode;

import androidx.compose.ui.Modifier;

public final class CursorStateReader implements OwnerScope {
    public final ObserverModifierNode owner;
    public CursorStateReader(ObserverModifierNode owner) {
        this.owner = owner;
    }
    @Override public final boolean isValidOwnerScope() {
        return ((Modifier.Node) this.owner).getNode().isAttached();
    }
}
