// Written from its callers: ContinuationWrapper keeps one av2 local (pendingFile); nothing more is known.
package app.ui;

/** What ev2.e keeps across a suspension; it declares nothing itself. */
public interface av2 {
}
