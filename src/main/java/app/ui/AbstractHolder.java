// Written from its callers: TimestampHolder extends it through its no-argument constructor and uses nothing else of it.
package app.ui;

/** TimestampHolder's base; it declares nothing itself. */
public abstract class AbstractHolder {
}
