/*
 * Lists three ways to handle a full buffer: suspend, drop the oldest entry, or drop the latest.
 */
package app.ui;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
