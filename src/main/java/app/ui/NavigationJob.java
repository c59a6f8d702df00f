/*
 * A coroutine body that acts on a PathNavigator, with kind choosing the action: 0, and any value
 * above 2, clear it, 1 launches and then clears a pending entry, and 2 reloads. invoke builds a
 * fresh job through create and runs its body at once with Unit, and create copies the navigator
 * and kind while taking the new completion.
 */
package app.ui;

public final class NavigationJob extends SuspendLambda2 implements Function2 {
	public final int kind;
	public final PathNavigator navigator;

	public NavigationJob(PathNavigator navigator, Continuation completion, int kind) {
		super(2, completion);
		this.kind = kind;
		this.navigator = navigator;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int kind = this.kind;
		var navigator = this.navigator;

		switch (kind) {
			case 0: {
				// A failure in the resumed result is rethrown before the navigator is touched.
				ResultUtils.throwOnFailure(result);
				navigator.clear();
				return Unit.INSTANCE;
			}
			case 1: {
				ResultUtils.throwOnFailure(result);
				// If nothing is pending, nothing launches and pending stays null.
				String entry = (String) navigator.pending.getValue();
				if (entry != null) {
					LaunchHolder.launch(entry);
					// Cleared after launching so a later run does not launch the same entry again.
					navigator.setPending(null);
				}
				return Unit.INSTANCE;
			}
			case 2: {
				ResultUtils.throwOnFailure(result);
				navigator.reload();
				return Unit.INSTANCE;
			}
			default: {
				ResultUtils.throwOnFailure(result);
				navigator.clear();
				return Unit.INSTANCE;
			}
		}
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int kind = this.kind;
		var p1Val = (CoroutineScope) p1;
		var p2Val = (Continuation) p2;

		switch (kind) {
			// Every branch does the same: a fresh job for this kind runs its body directly, which
			// has no suspension point, and its return value is dropped in favour of Unit.
			case 0:
				((NavigationJob) create(p1Val, p2Val)).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 1:
				((NavigationJob) create(p1Val, p2Val)).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 2:
				((NavigationJob) create(p1Val, p2Val)).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			default:
				((NavigationJob) create(p1Val, p2Val)).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
		}
	}

	@Override
	public final Continuation create(Object o, Continuation completion) {
		int kind = this.kind;
		var navigator = this.navigator;

		switch (kind) {
			case 0:
				return new NavigationJob(navigator, completion, 0);
			case 1:
				return new NavigationJob(navigator, completion, 1);
			case 2:
				return new NavigationJob(navigator, completion, 2);
			default:
				// Any kind above 2 becomes 3, which invokeSuspend handles in its default branch
				// like kind 0.
				return new NavigationJob(navigator, completion, 3);
		}
	}
}
