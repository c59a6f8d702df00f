/*
 * Continuation for FlowTask.execute: on resume it saves the result, sets label's sign bit, and
 * re-enters execute with itself.
 */
package app.ui;

public final class FlowContinuation extends ContinuationBase {
   public Object result;

   public int label;

   public final FlowTask this$0;

   public FlowContinuation(FlowTask outer, ContinuationBase completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.execute(this);
   }
}
