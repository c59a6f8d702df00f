// Written from its callers: LoadedFiles implements it and declares nothing else of it.
package app.ui;

/** The common type of a folder listing's load states; it declares nothing itself. */
public interface LoadState {
}
