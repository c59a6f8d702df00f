package app.ui;

/**
 * Continuation that, on resume, stores the result and calls CaseUtil.execute again with this
 * object.
 */
public final class CallbackContinuation extends ContinuationBase {
	
	public Object result;
	public int label;
	
	public CallbackContinuation(Continuation context) {
		super(context);
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		this.result = p1;
		this.label |= Integer.MIN_VALUE;
		// Every argument but the continuation is null. The result of the call is ignored, and
		// COROUTINE_SUSPENDED is returned whatever it produced.
		CaseUtil.execute(null, null, null, null, null, null, null, null, this);
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}
}
