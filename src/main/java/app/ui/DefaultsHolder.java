package app.ui;

public interface DefaultsHolder {
    /**
     * As an interface field this is implicitly public, static and final.
     */
    ComposeNodeFactory DEFAULT = ComposeNodeFactory.INSTANCE;
    /** The name the decompiled layouts read (`DefaultsHolder.defaults.getClass()`: the node factory's null check). */
    ComposeNodeFactory defaults = DEFAULT;
}
