/*
 * A shared singleton action whose run method does nothing.
 */
package unnamed;

public final class NoOpAction2 extends BaseAction {
   public static final NoOpAction2 INSTANCE = new NoOpAction2();

   @Override
   public final void run() {
   }
}
