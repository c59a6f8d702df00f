/*
 * History of text field values kept as a singly linked chain from head, the newest entry, with a
 * running character total in length. addEdit ignores a value equal to the newest one. When
 * CaseUtil.c holds for the new and newest texts, it replaces the newest value in place. Otherwise
 * it pushes a new head, sets tail to null, and once length passes 100000 drops the oldest entry.
 * Each call resets dirty to false.
 */
package app.ui;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextEditHistory {
    public HistoryEntry head;
    public int length;
    public Long pendingId;
    public HistoryEntry tail;
    public boolean dirty;

    public final void addEdit(TextFieldValue textFieldValue) {
        AnnotatedString annotatedText = textFieldValue.getAnnotatedString();
        this.dirty = false;
        HistoryEntry latest = this.head;
        // TextFieldValue equality compares text, selection and composition; an empty history never
        // matches.
        if (textFieldValue.equals(latest != null ? (TextFieldValue) latest.f : null)) {
            return;
        }
        String text = annotatedText.getText();
        HistoryEntry previous = this.head;
        if (CaseUtil.c(text, previous != null ? ((TextFieldValue) previous.f).getAnnotatedString().getText() : null)) {
            HistoryEntry current = this.head;
            if (current != null) {
                current.f = textFieldValue;
                return;
            }
            return;
        }
        // The new entry links to the old head, so the chain runs from newest to oldest.
        this.head = new HistoryEntry(this.head, textFieldValue);
        this.tail = null;
        // length grows by the new text's length on every push. For example, three pushes of 40000
        // characters reach 120000 and trigger trimming.
        int length = this.length + annotatedText.getText().length();
        this.length = length;
        if (length > 100000) {
            HistoryEntry node = this.head;
            // Trimming needs at least two entries, so a lone head is never dropped.
            if ((node != null ? (HistoryEntry) node.e : null) != null) {
                // Walk to the entry before the oldest one and drop the oldest entry
                while (node != null) {
                    HistoryEntry next = (HistoryEntry) node.e;
                    HistoryEntry afterNext = next != null ? (HistoryEntry) next.e : null;
                    if (afterNext == null) {
                        break;
                    }
                    node = (HistoryEntry) node.e;
                }
                if (node != null) {
                    node.e = null;
                }
            }
        }
    }
}
