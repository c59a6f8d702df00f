/*
 * Keeps Alignment.Companion's alignments as static constants for Java callers, giving two of them
 * a second name.
 */
package app.ui;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's alignments under the names the files use (build/NAMES.md). */
public final class Alignments {
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    /**
     * TOP_START and centerHorizontal hold the same instances as topStart and centerHorizontally,
     * so either name compares equal by reference.
     */
    public static final Alignment TOP_START = topStart;
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    /**
     * start and centerHorizontally are Horizontal, and centerVertically Vertical; the fields above
     * are two-axis alignments.
     */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal centerHorizontal = centerHorizontally;
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    private Alignments() {
    }
}
