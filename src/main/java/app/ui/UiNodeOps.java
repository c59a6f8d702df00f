package app.ui;

/** ComposeUiNode.Companion's constructor and setters (see ComposeNodeCompanion) under this file's name. */
public final class UiNodeOps extends ComposeNodeCompanion {
    private UiNodeOps() {
    }
}
