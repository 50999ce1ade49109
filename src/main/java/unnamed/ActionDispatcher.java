/*
 * Captures the arguments of a single owner.perform call and replays them whenever e is invoked
 * with a composer. This lets the call travel as a two-argument function object. The changed
 * constructor argument is not stored.
 */
package unnamed;

public final class ActionDispatcher implements mO {
   public final ActionHost owner;
   public final ActionSource source;
   public final DestinationRef destination;
   public final ActionOptions options;
   public final boolean isBlocking;
   public final long durationMillis;

   public ActionDispatcher(ActionHost owner, ActionSource source, DestinationRef destination, ActionOptions options, boolean isBlocking, long durationMillis, int changed) {
      this.owner = owner;
      this.source = source;
      this.destination = destination;
      this.options = options;
      this.isBlocking = isBlocking;
      this.durationMillis = durationMillis;
   }

   @Override
   public final Object e(Object composer, Object changed) {
      Xq xq = (Xq) composer;
      ((Integer) changed).getClass();
      int flags = FlagUtils.flagsFor(196609);
      this.owner.perform(this.source, this.destination, this.options, this.isBlocking, this.durationMillis, xq, flags);
      return tV0.a;
   }
}
