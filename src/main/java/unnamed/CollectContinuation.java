/*
 * Continuation frame for a suspended run of AbstractTypedDecoder.runRuleChecks: invokeSuspend
 * records the resumed value and calls runRuleChecks again with this frame.
 */
package unnamed;

import java.util.Iterator;

public final class CollectContinuation extends Continuation2 {
    
    public Node current;
    
    public Iterator iterator;
    
    public ForwardingScriptContext collector;
    
    public int resultState;
    public Object result;

    public CollectContinuation(ContinuationFrame continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws InvalidSortException {
        this.result = obj;
        // Setting the sign bit marks that a resumed result is present and keeps the other bits of
        // resultState.
        this.resultState |= Integer.MIN_VALUE;
        return AbstractTypedDecoder.runRuleChecks(null, null, this);
    }
}
