package app.ui;

public final class TextEditHistory {
    public Bounds head;
    public int length;
    public Long pendingId;
    public Bounds tail;
    public boolean dirty;

    /**
     * Puts a new value at the head and resets dirty. An identical value changes nothing else.
     */
    public final void addEdit(TextFieldValue textFieldValue) {
        AnnotatedText annotatedText = textFieldValue.a;
        this.dirty = false;
        Bounds latest = this.head;
        if (textFieldValue.equals(latest != null ? (TextFieldValue) latest.f : null)) {
            return;
        }
        String text = annotatedText.e;
        Bounds previous = this.head;
        // When CaseUtil.c matches the texts, the head's value is overwritten in place and no entry
        // is added.
        if (CaseUtil.c(text, previous != null ? ((TextFieldValue) previous.f).a.e : null)) {
            Bounds current = this.head;
            if (current != null) {
                current.f = textFieldValue;
                return;
            }
            return;
        }
        this.head = new Bounds(19, this.head, textFieldValue);
        // Adding an entry discards tail.
        this.tail = null;
        int length = this.length + annotatedText.e.length();
        this.length = length;
        // length is the running sum of added text lengths. Once it passes 100000, each addition
        // drops the oldest entry, but only when at least two exist.
        if (length > 100000) {
            Bounds node = this.head;
            if ((node != null ? (Bounds) node.e : null) != null) {
                // Walk to the entry before the oldest one and drop the oldest entry
                while (node != null) {
                    Bounds next = (Bounds) node.e;
                    Bounds afterNext = next != null ? (Bounds) next.e : null;
                    if (afterNext == null) {
                        break;
                    }
                    node = (Bounds) node.e;
                }
                if (node != null) {
                    node.e = null;
                }
            }
        }
    }
}
