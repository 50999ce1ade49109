/*
 * Continuation frame for a suspending ResultOwner.await call, saving the result, state label and
 * lastLocation; resuming re-enters await with zero arguments and this frame.
 */
package unnamed;

public final class ResultOwnerContinuation extends Continuation2 {
   public int label;
   public long lastLocation;
   public final ResultOwner this$0;
   public Object result;

   public ResultOwnerContinuation(ResultOwner this$0, Continuation2 completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.await(0L, 0L, this);
   }
}
