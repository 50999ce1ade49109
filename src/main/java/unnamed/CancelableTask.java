/*
 * Adds no members; it only gives CancellableFuture a second name.
 */
package unnamed;

public interface CancelableTask extends CancellableFuture {
}
