/*
 * Runs a stored block on release and always ends by throwing. After a normal run it throws
 * StopException; if the block fails, it throws whatever the block threw.
 */
package unnamed;

public final class ExceptionThrowingTask extends ComposeUtils {
    public final TaskBlock block;

    public ExceptionThrowingTask(TaskBlock block) {
        this.block = block;
    }

    @Override
    public final void release() {
        try {
            this.block.execute();
            throw new StopException();
        } catch (Throwable thrown) {
            // Any failure, including the StopException raised just above, is rethrown unchanged
            // and unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
