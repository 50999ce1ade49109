/*
 * Failure node that drops its owner on clear and rethrows any propagated throwable unchanged,
 * checked ones included, without wrapping it.
 */
package unnamed;

public final class SneakyThrower extends FailureNode {
    public NodeOwner owner;

    @Override
    public final void clear() {
        this.owner = null;
    }

    @Override
    public final void propagate(Throwable th) {
        throw sneakyThrow(th);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
