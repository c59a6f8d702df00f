package app.ui;

/**
 * Commands to start, to stop, or to stop and also clear the replay cache.
 */
public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;
}
