/*
 * Reacts when a playback controller switches between active and inactive. If the reported state
 * differs from the controller's, it records the new state, then stops or starts playback. On
 * activation it launches a DriveTask for the current source, and on deactivation it cancels the
 * pending task. A change matching the current state does nothing.
 */
package app.ui;

public final class StateChangeHandler implements Function1 {
    public final PlaybackController controller;
    public final boolean enabled;
    public final boolean paused;
    public final ConnectionManager connectionManager;
    public final ConnectionTarget target;
    public final ConnectionConfig config;
    public final SessionOptions options;
    public final CancellableTask pendingTask;
    public final CoroutineScope scope;
    public final EventSink events;

    public StateChangeHandler(PlaybackController controller, boolean enabled, boolean paused, ConnectionManager connectionManager, ConnectionTarget target, ConnectionConfig config, SessionOptions options, CancellableTask pendingTask, CoroutineScope scope, EventSink events) {
        this.controller = controller;
        this.enabled = enabled;
        this.paused = paused;
        this.connectionManager = connectionManager;
        this.target = target;
        this.config = config;
        this.options = options;
        this.pendingTask = pendingTask;
        this.scope = scope;
        this.events = events;
    }

    @Override
    public final Object invoke(Object arg) {
        ActiveChange change = (ActiveChange) arg;
        PlaybackController controller = this.controller;
        // A report equal to the recorded state runs nothing, so repeated notifications have no
        // effect.
        if (controller.isActive() != change.isActive()) {
            boolean active = change.isActive();
            controller.activeState.setValue(Boolean.valueOf(active));
            // Playback stops unless the controller reads active after the write above, enabled is
            // true and paused is false. Only that combination starts a connection.
            if (!controller.isActive() || !this.enabled || this.paused) {
                PlaybackActions.stop(controller);
            } else {
                PlaybackActions.start(this.connectionManager, controller, this.target, this.config, this.options);
            }
            if (change.isActive()) {
                MediaSource source = controller.currentSource();
                // With no current source, activation starts playback but launches no DriveTask.
                if (source != null) {
                    CoreUtils.launch(this.scope, null, new DriveTask(this.events, this.target, controller, source, this.options, null, 5), 3);
                }
            }
            if (!change.isActive()) {
                this.pendingTask.cancel(null);
            }
        }
        return UnitValue.INSTANCE;
    }
}
