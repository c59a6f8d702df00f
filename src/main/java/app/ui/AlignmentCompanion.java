/*
 * Reads four of Alignment.Companion's alignments once, at class initialization, into static fields
 * that Java callers use as constants.
 */
package app.ui;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's alignments under the names the files use (build/NAMES.md). */
public final class AlignmentCompanion {
    public static final Alignment Center = Alignment.Companion.getCenter();
    /**
     * Start and CenterHorizontally are single-axis Horizontal alignments and CenterVertically a
     * Vertical one, unlike the two-axis Center.
     */
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();

    private AlignmentCompanion() {
    }
}
