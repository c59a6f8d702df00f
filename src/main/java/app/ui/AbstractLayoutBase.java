/*
 * Abstract TaskDisplay subclass that declares no members, so subclasses inherit everything from
 * TaskDisplay.
 */
package app.ui;

public abstract class AbstractLayoutBase extends TaskDisplay {
}
