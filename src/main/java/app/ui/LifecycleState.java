package app.ui;

/**
 * Defines a lifecycle state.
 */
public enum LifecycleState {
    /**
     * Declaration order matters: compareTo ranks DESTROYED lowest and RESUMED highest.
     */
    DESTROYED,

    INITIALIZED,

    CREATED,

    STARTED,

    RESUMED;

}
