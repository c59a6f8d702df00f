/*
 * Pairs a MutableVector of items with a Function0 callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.collection.MutableVector;

public final class ItemHolder {
    public final Function0 callback;
    public final MutableVector items;

    public ItemHolder(MutableVector mutableVector, Function0 itemCallback) {
        this.items = mutableVector;
        this.callback = itemCallback;
    }
}
