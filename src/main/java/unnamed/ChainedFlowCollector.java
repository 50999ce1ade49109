/*
 * Suspend lambda that takes a MutableState scope and starts three collectors, which share the same
 * FlowState and PointerInput. invoke builds a fresh copy through create, which stores the scope in
 * L$0. It then runs invokeSuspend on that copy, which hands each collector to
 * CollectionUtils.launch with CoroutineStart.UNDISPATCHED.
 */
package unnamed;

public final class ChainedFlowCollector extends SuspendLambda implements SuspendFunction {
    public Object L$0;
    public final PointerInput $dispatcher;
    public final FlowState $state;

    public ChainedFlowCollector(Continuation continuation, FlowState flowState, PointerInput pointerInput) {
        super(2, continuation);
        this.$dispatcher = pointerInput;
        this.$state = flowState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MutableState mutableState = (MutableState) scope;
        return ((ChainedFlowCollector) create((Continuation) continuation, mutableState)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // Each invocation gets its own instance, so the scope stored in L$0 belongs to that call
        // alone.
        ChainedFlowCollector chainedFlowCollector = new ChainedFlowCollector(continuation, this.$state, this.$dispatcher);
        chainedFlowCollector.L$0 = scope;
        return chainedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WidgetUtilsKt.throwOnFailure(result);
        MutableState mutableState = (MutableState) this.L$0;
        CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
        FlowState flowState = this.$state;
        PointerInput pointerInput = this.$dispatcher;
        // The three launches use the same scope, start mode and shared state and differ only in
        // the collector passed.
        CollectionUtils.launch(mutableState, null, coroutineStart, new FlowCollectorA(null, flowState, pointerInput), 1);
        CollectionUtils.launch(mutableState, null, coroutineStart, new FlowCollectorB(null, flowState, pointerInput), 1);
        // Only the third launch result is returned; the first two are dropped.
        return CollectionUtils.launch(mutableState, null, coroutineStart, new FlowCollectorC(null, flowState, pointerInput), 1);
    }
}
