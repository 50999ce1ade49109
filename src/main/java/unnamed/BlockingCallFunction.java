/*
 * Runs a blocking Supplier inside a two-argument suspend lambda, so that cancelling the scope's
 * job can interrupt it. invoke clones the lambda for the given scope and continuation through
 * create and then resumes the clone. invokeSuspend registers an interrupt handler on the job, runs
 * the block and clears the interrupt afterwards. An interrupt comes out as a
 * CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BlockingCallFunction extends SuspendLambdaBase implements SuspendPairFunction {
    public Object this$0;
    public final Supplier block;

    public BlockingCallFunction(Supplier block, Continuation $completion) {
        super(2, $completion);
        this.block = block;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each call builds a fresh copy bound to this scope through create, so this$0 is never
        // shared between runs, and then starts that copy with Unit as the resume value.
        MutableState scope = (MutableState) first;
        return ((BlockingCallFunction) create((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed result passed in is thrown here, before any work starts.
            ResultKt.throwOnFailure(result);
            StateChangePolicy context = ((MutableState) this.this$0).getStateChangePolicy();
            Supplier block = this.block;
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                InterruptibleThreadState threadState = new InterruptibleThreadState();
                // threadState is registered as a completion handler on the job of the scope's
                // policy, and the handle returned by that registration is kept in cancelHandle.
                threadState.cancelHandle = SceneSupport.invokeOnCompletion(SceneSupport.jobOf(context), true, threadState);
                AtomicIntegerFieldUpdater updater = InterruptibleThreadState.STATE_UPDATER;
                // mark the thread as working before running the block
                while (true) {
                    int state = updater.get(threadState);
                    // States 2 and 3 go straight on to run the block, and any other non-zero state
                    // ends in invalidState.
                    if (state != 0) {
                        if (state != 2 && state != 3) {
                            InterruptibleThreadState.invalidState(state);
                            throw null;
                        }
                    } else if (!updater.compareAndSet(threadState, state, 0)) {
                        continue;
                    }
                    try {
                        // The block runs once and its value becomes the result; the finally clause
                        // calls clearInterrupt whether the block returns or throws.
                        return block.get();
                    } finally {
                        threadState.clearInterrupt();
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt while blocked surfaces as a CancellationException, with the
                // InterruptedException kept as its cause.
                throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        BlockingCallFunction blockingCallFunction = new BlockingCallFunction(this.block, continuation);
        blockingCallFunction.this$0 = scope;
        return blockingCallFunction;
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is rethrown unchanged;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
