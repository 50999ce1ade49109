/*
 * Continuation frame for runTransition. Its fields give runTransition room for the state, flow,
 * collector, dispatcher, block and progress across a suspension. On resume it stores the result,
 * sets the sign bit of label and calls runTransition again with this frame.
 */
package unnamed;

public final class TransitionContinuation extends Continuation2 {
    public TransitionStateHolder state;
    public Object result;
    public int label;

    public TransitionFlow flow;
    public TransitionCollector collector;
    public TransitionDispatcher dispatcher;
    public TwoArgFunction block;
    public float progress;

    public TransitionContinuation(TaskContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TransitionHelpers.runTransition(null, 0L, null, this);
    }
}
