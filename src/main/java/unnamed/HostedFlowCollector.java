/*
 * Flow operator that keeps a content block together with its upstream, context, capacity and
 * overflow policy. recreate returns a copy that has new channel settings but the same block and
 * upstream. runCollect runs a CollectLatestBlock for the transformer in a scope. It returns the
 * suspension marker if that call suspends, and Unit otherwise.
 */
package unnamed;

public final class HostedFlowCollector extends FlowOperator {
    public final TransformBlock content;

    public HostedFlowCollector(ContentSlot contentSlot, Resolver upstream, CoroutineContext coroutineContext, int capacity, OverflowPolicy overflow) {
        super(upstream, coroutineContext, capacity, overflow);
        this.content = (TransformBlock) contentSlot;
    }

    @Override
    public final ChannelFlowBase recreate(CoroutineContext coroutineContext, int capacity, OverflowPolicy overflow) {
        return new HostedFlowCollector((ContentSlot) this.content, this.upstream, coroutineContext, capacity, overflow);
    }

    @Override
    public final Object runCollect(Transformer transformer, Continuation continuation) {
        Object result = IconFactory.runScoped(new CollectLatestBlock(this, transformer, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
