/*
 * Callback receiving an Outcome and a boolean flag in one call.
 */
package unnamed;

public interface ResultCallback2 {
    public void onResult(Outcome o, boolean wasAtEnd);
}
