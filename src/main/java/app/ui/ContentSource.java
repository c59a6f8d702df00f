// Written from its callers: SourceHolder keeps one in a final field and uses nothing of it.
package app.ui;

/** SourceHolder's source; it declares nothing itself. */
public interface ContentSource {
}
