/*
 * Immutable holder for one ContentSource, fixed at construction.
 */
package app.ui;

public final class SourceHolder {
    public final ContentSource source;

    public SourceHolder(ContentSource primary) {
        this.source = primary;
    }
}
