/*
 * Abstract menu-item subtype of BaseItem that adds no members.
 */
package app.ui;

public abstract class BaseMenuItem extends BaseItem {
}
