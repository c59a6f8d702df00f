/*
 * Four actions, in ordinal order: menu, share, move, delete.
 */
package app.ui;

public enum MenuAction {
    MENU,
    SHARE,
    MOVE,
    DELETE
}
