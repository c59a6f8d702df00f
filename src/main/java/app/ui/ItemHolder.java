package app.ui;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Pairs an item vector with its callback. Both are set once at construction.
 */
public final class ItemHolder {
    public final ItemCallback callback;
    public final MutableVector items;

    public ItemHolder(MutableVector mutableVector, ItemCallback itemCallback) {
        this.items = mutableVector;
        this.callback = itemCallback;
    }
}
