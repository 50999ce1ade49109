/*
 * Wraps a FrameScheduler as a function reference to its scheduleFrameEndCallback method, so two
 * wrappers count as equal when their references are equal. getReference builds a new reference
 * object on every call, which is why equals and hashCode compare those references instead of
 * identity.
 */
package unnamed;

public final class FrameCallbackReference implements FrameEndCallbackScheduler, FunctionReferenceHolder {

    public final FrameScheduler scheduler;

    public FrameCallbackReference(FrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final CallableFunction getReference() {
        return new SuspendLambdaBase2(1, this.scheduler,
                FrameScheduler.class, "scheduleFrameEndCallback",
                "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0 , 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Another object matches only if it implements both interfaces and reports an equal
        // reference.
        if (!(other instanceof FrameEndCallbackScheduler) || !(other instanceof FunctionReferenceHolder)) {
            return false;
        }
        CallableFunction thisRef = getReference();
        CallableFunction otherRef = ((FunctionReferenceHolder) other).getReference();
        return thisRef.equals(otherRef);
    }

    @Override
    public final int hashCode() {
        // Derived from the same reference equals uses, so equal wrappers share a hash code.
        return getReference().hashCode();
    }
}
