package app.ui;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's alignments, and the Column/Row defaults, under the names the files use (build/NAMES.md). */
public final class AlignmentDefaults {
    /** Column's default horizontal alignment, Start. */
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    /** Row's default vertical alignment, Top. */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();

    private AlignmentDefaults() {
    }
}
