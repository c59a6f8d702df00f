package app.ui;

import app.ui.bi;
import app.ui.k91;

public final class ListSlice {
    public final int startIndex;
    public final int size;
    public final bi source;

    public ListSlice(int startIndex, int size, bi source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        // startIndex must be at least 0 and size at least 1, so empty slices fail these checks.
        if (startIndex < 0) {
            k91.a("startIndex should be >= 0");
        }
        if (size <= 0) {
            k91.a("size should be > 0");
        }
    }
}
