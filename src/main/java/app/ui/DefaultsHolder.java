package app.ui;

public interface DefaultsHolder {
    /**
     * As an interface field this is implicitly public, static and final.
     */
    ComposeNodeFactory DEFAULT = ComposeNodeFactory.INSTANCE;
}
