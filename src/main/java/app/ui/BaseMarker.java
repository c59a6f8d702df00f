/*
 * An abstract class that declares no fields or methods.
 */
package app.ui;

public abstract class BaseMarker {
}
