/*
 * Holds the state of one suspended run of a StepRunner between resumptions.
 */
package unnamed;

public final class SuspendingCall extends Continuation2 {
   public int label;
   public Object result;
   public final StepRunner callback;
   public Transformer lastCallback;
   public FlowHandle flow;
   public StepRunner nextCallback;

   public SuspendingCall(final StepRunner callback, final Continuation continuation) {
      super(continuation);
      this.callback = callback;
   }

   @Override
   public final Object invokeSuspend(final Object obj) {
      this.result = obj;
      // Sets the sign bit of label before re-entering run with this same object.
      this.label |= Integer.MIN_VALUE;
      return this.callback.run(null, this);
   }
}
