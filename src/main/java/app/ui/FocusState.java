/*
 * Names three focus conditions: focused, and unfocused with or without content.
 */
package app.ui;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

    FocusState() {
    }
}
