/*
 * Callbacks keyed on a DragEventHolder: accept answers yes or no, and the other five only react.
 */
package app.ui;

public abstract interface SelectionListener {
    abstract void onShow(DragEventHolder event);

    abstract void onHide(DragEventHolder event);

    abstract void onSelect(DragEventHolder event);

    abstract void onDeselect(DragEventHolder event);

    abstract boolean accept(DragEventHolder event);

    abstract void onRemove(DragEventHolder event);
}
