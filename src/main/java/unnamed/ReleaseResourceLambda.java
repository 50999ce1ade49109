/*
 * Two-argument suspend lambda whose body checks the incoming result and then releases its captured
 * resource.
 */
package unnamed;

public final class ReleaseResourceLambda extends SuspendLambdaBase implements SuspendPairFunction {
    public final SuspendCloser resource;

    public ReleaseResourceLambda(SuspendCloser suspendCloser, Continuation continuation) {
        super(2, continuation);
        this.resource = suspendCloser;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ReleaseResourceLambda(this.resource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableState mutableState = (MutableState) obj;
        // A fresh copy is bound to the given continuation and run straight away. The body
        // completes without suspending, so Unit is returned directly.
        ReleaseResourceLambda lambda = (ReleaseResourceLambda) create((Continuation) obj2, mutableState);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before release is reached.
        ResultKt.throwOnFailure(obj);
        this.resource.release();
        return Unit.INSTANCE;
    }
}
