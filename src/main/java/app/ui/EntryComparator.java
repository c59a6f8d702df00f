package app.ui;

import java.util.Comparator;
import java.util.Map;

/** Orders the update dialog's extra release notes (kind 14): newest version key first. */
public final class EntryComparator implements Comparator<Object> {
    private final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((String) ((Map.Entry) b).getKey()).compareTo((String) ((Map.Entry) a).getKey());
    }
}
