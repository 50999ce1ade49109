/*
 * Singleton that builds a dependency graph from a GraphBuilder wired back to itself and starts it
 * once in the constructor. It then exposes the graph's handler, plus a new scope factory on each
 * request.
 */
package unnamed;

public final class CoroutineScopeHolder implements CoroutineScopeProvider {
    public static final CoroutineScopeHolder INSTANCE = new CoroutineScopeHolder();
    public final DependencyGraph graph;
    public final DispatcherHolder dispatcher;

    public CoroutineScopeHolder() {
        GraphBuilder graphBuilder = new GraphBuilder(this, new ProviderFactory(16, this));
        DependencyGraph graph = new DependencyGraph(graphBuilder);
        // Started before the field is assigned, so getHandler only ever sees a started graph.
        graph.start(null);
        this.graph = graph;
        this.dispatcher = DispatcherHolder.DEFAULT;
    }

    @Override
    public final GraphHandler getHandler() {
        return (GraphHandler) graph.handler;
    }

    @Override
    public final ScopeFactory getFactory() {
        // Each call creates a new ScopeFactoryImpl bound to this holder.
        return new ScopeFactoryImpl(this);
    }
}
