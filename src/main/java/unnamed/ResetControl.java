/*
 * resetLayout works only on LayoutController instances and calls invalidate(8, false, true); any
 * other implementation throws ClassCastException.
 */
package unnamed;

public interface ResetControl {
   static void resetLayout(final ResetControl resetControl) {
      ((LayoutController) resetControl).invalidate(8, false, true);
   }
}
