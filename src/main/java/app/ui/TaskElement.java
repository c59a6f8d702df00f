// Written from its callers: HostContinuation keeps one TaskElement local; nothing more is known.
package app.ui;

/** What TaskHost.process keeps across a suspension; it declares nothing itself. */
public interface TaskElement {
}
