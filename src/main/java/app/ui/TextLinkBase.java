// Written from its callers: TextLinkHolder extends it through its no-argument constructor and uses nothing else of it.
package app.ui;

/** TextLinkHolder's base; it declares nothing itself. */
public abstract class TextLinkBase {
}
