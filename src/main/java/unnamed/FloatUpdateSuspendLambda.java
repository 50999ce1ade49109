/*
 * A two-argument suspend lambda that applies a fixed delta to a DeltaConsumer and stores the value
 * consume returns into target.value.
 */
package unnamed;

public final class FloatUpdateSuspendLambda extends CoroutineLambda implements TwoArgFunction {
    public Object receiver;
    public final FloatHolder target;
    public final float delta;

    public FloatUpdateSuspendLambda(FloatHolder target, float delta, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.delta = delta;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh copy bound to the consumer and continuation, then runs it;
        // nothing suspends, so Unit comes back directly.
        return ((FloatUpdateSuspendLambda) this.create(((Continuation) p2), ((DeltaConsumer) p1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        FloatUpdateSuspendLambda lambda = new FloatUpdateSuspendLambda(this.target, this.delta, completion);
        lambda.receiver = receiver;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before target is touched.
        ResultKt.throwOnFailure(result);
        this.target.value = ((DeltaConsumer) this.receiver).consume(this.delta);
        return Unit.INSTANCE;
    }
}
