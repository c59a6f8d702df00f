/*
 * Provides a zero constant; loading the class also builds a discarded IntHolder(0).
 */
package app.ui;

public abstract class Defaults4 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new IntHolder(0);
    }
}
