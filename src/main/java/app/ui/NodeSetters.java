package app.ui;

/** ComposeUiNode.Companion's constructor and setters (see ComposeNodeCompanion) under this file's name. */
public final class NodeSetters extends ComposeNodeCompanion {
    private NodeSetters() {
    }
}
