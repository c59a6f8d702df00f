// Written from its callers: LoadContinuation keeps load's second argument in a LoadTarget field; nothing more is known.
package app.ui;

/** What LoadRepository.load loads into; it declares nothing itself. */
public interface LoadTarget {
}
