/*
 * Adapts a one-argument function into a ChangeListener, passing each result event straight to that
 * function.
 */
package unnamed;

public final class ObserverWrapper extends ObserverBase implements ChangeListener {
   public final ObservableTarget target;

   public ObserverWrapper(OneArgFunction function) {
      // The function must also be an ObservableTarget, or this cast throws at construction.
      this.target = (ObservableTarget) function;
   }

   @Override
   public final void onResult(ChangeEvent event) {
      ((OneArgFunction) this.target).invoke(event);
   }
}
