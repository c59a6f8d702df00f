/*
 * Continuation for WaiterQueue.await: on resume it saves the result, sets label's sign bit, and
 * re-enters await with itself. L$0 keeps a Ref across the suspension.
 */
package app.ui;

public final class StateContinuation extends ContinuationBase {
   public kotlin.jvm.internal.Ref.ObjectRef L$0;

   public Object result;

   public int label;

   public final WaiterQueue this$0;

   public StateContinuation(WaiterQueue outer, ContinuationBase completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.await(this);
   }
}
