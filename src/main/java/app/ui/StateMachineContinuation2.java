package app.ui;

/**
 * Continuation object used when Collector.resolve suspends. It carries that call's result, resume
 * label and link and password fields, and re-enters resolve when resumed.
 */
public final class StateMachineContinuation2 extends ContinuationBase {
	
	public String link;
	public String password;
	public Object result;
	public int label;
	public final Collector finder;

	public StateMachineContinuation2(Collector finder, ContinuationBase contextContinuation) {
		super(contextContinuation);
		this.finder = finder;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// The sign bit on label marks this object as resumed. Both other arguments are null and
		// are not set here.
		return this.finder.resolve(null, null, this);
	}
}
