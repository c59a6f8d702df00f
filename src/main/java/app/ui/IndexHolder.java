/*
 * Immutable wrapper for a single int index set at construction.
 */
package app.ui;

public final class IndexHolder {
    public final int index;

    public IndexHolder(int i) {
        this.index = i;
    }
}
