/*
 * Describes a labelled source that can be attached to a ContentTarget.
 */
package app.ui;

public interface ContentSource2 {
    String getLabel();

    void attach(ContentTarget target);
}
