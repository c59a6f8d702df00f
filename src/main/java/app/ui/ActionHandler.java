/*
 * Routes back-event callbacks into coroutines. Start, progress and cancel each wrap this handler,
 * plus the event where there is one, in a task object and launch it in the stored scope. A click
 * instead runs the stored DispatchTask at once, on the calling thread.
 */
package app.ui;

public final class ActionHandler extends ObserverBase {

    public final CoroutineScope scope;
    public final Callback callback;
    public final DispatchTask onClick;

    public ActionHandler(CoroutineScope scope, Callback callback, DispatchTask onClick) {
		super(true);
        this.scope = scope;
        this.callback = callback;
        this.onClick = onClick;
    }

    @Override
    public final void onCancelled() {
        ContinuationBody body = new ContinuationBody(this, null, 14);
        CaseUtil.launch(this.scope, null, body, 3);
    }

    @Override
    public final void onClick() {
	   	this.onClick.invoke();
    }

	@Override
	public final void onProgressed(BackEvent event) {
			// The last argument picks how the shared lambda class behaves: 1 here and 0 in
			// onStarted, both with the same event.
			ProgressAnimationLambda lambda = new ProgressAnimationLambda(this, event, null, 1);
			CaseUtil.launch(this.scope, null, lambda, 3);
	}

	@Override
	public final void onStarted(BackEvent event) {
			ProgressAnimationLambda lambda = new ProgressAnimationLambda(this, event, null, 0);
			CaseUtil.launch(this.scope, null, lambda, 3);
	}

}
