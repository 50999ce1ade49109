/*
 * Continuation frame for a suspending Owner.resume call, keeping the resumed result, the state
 * label and a saved layer across suspensions; invokeSuspend re-enters resume with this frame.
 */
package unnamed;

public final class OwnerContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final Owner owner;
   public LayerIdBase layer;

   public OwnerContinuation(Owner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
