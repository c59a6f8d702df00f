/*
 * Holder subtype that carries one immutable long value, millis.
 */
package app.ui;

public final class LongHolder extends HolderBase {
    public final long millis;

    public LongHolder(long millis) {
        this.millis = millis;
    }
}
