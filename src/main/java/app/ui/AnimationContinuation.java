/*
 * Continuation object used when OffsetCalculator.addDelta suspends: it holds that call's result
 * and resume label, and re-enters addDelta when resumed.
 */
package app.ui;

public final class AnimationContinuation extends ContinuationBase {
	
	public final OffsetCalculator calculator;
	public Object result;
	public int label;
	
	public AnimationContinuation(OffsetCalculator calculator, ContinuationBase context) {
		super(context);
		this.calculator = calculator;
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		this.result = p1;
		this.label |= Integer.MIN_VALUE;
		// The sign bit set on label marks this object as resumed, so addDelta can continue from
		// its saved state. The delta passed is 0.0f.
		return this.calculator.addDelta(0.0f, this);
	}
}
