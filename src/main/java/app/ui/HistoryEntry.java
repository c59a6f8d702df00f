package app.ui;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * One entry of TextEditHistory's undo list (the foundation UndoManager's Entry, which is
 * package-private in the library): e is the next (older) entry, f the value kept.
 */
public final class HistoryEntry {
    public HistoryEntry e;
    public TextFieldValue f;

    public HistoryEntry(HistoryEntry next, TextFieldValue value) {
        this.e = next;
        this.f = value;
    }
}
