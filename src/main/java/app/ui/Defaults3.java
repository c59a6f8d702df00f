/*
 * Holds one shared EmptyValue instance.
 */
package app.ui;

public abstract class Defaults3 {
    public static final EmptyValue EMPTY = new EmptyValue();
}
