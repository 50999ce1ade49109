/*
 * Suspend lambda that rewrites one expression. invoke creates a fresh instance holding the
 * expression and runs its body at once. The body returns null when there is nothing to rewrite.
 * Otherwise it returns a new BracketExpression whose non-number operands keep their order and are
 * followed by a single number node.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.ArrayList;

// Merges all NumberNode children of a BracketExpression into one NumberNode holding their sum
public final class SumMergeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object element;

    public SumMergeCoroutine(int arg, Continuation completion) {
        super(arg, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new coroutine through create, so element is never shared between
        // calls.
        return ((SumMergeCoroutine) create((Expression) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The arity 2 passed to the superclass matches the two-argument invoke.
        SumMergeCoroutine coroutine = new SumMergeCoroutine(2, completion);
        coroutine.element = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Expression state = (Expression) this.element;
        // A failed result is rethrown before the expression is inspected.
        ResultKt.throwOnFailure($result);
        // A node that is not a BracketExpression yields null: nothing to merge.
        if (!(state instanceof BracketExpression)) {
            return null;
        }
        BracketExpression group = (BracketExpression) state;
        Iterable children = group.getOperands();
        ArrayList numberNodes = new ArrayList();
        for (Object child : children) {
            if (child instanceof NumberNode) {
                numberNodes.add(child);
            }
        }
        // With fewer than two number children there is nothing to combine, so null signals no
        // change; for example, operands x and 4 stay as they are.
        if (numberNodes.size() < 2) {
            return null;
        }
        int size = numberNodes.size();
        // Summed as doubles; for example, children 1.5, 2.5 and 3 become one NumberNode of 7.0.
        double sum = 0.0d;
        int i = 0;
        while (i < size) {
            Object value = numberNodes.get(i);
            i++;
            sum += ((NumberNode) value).getValue();
        }
        NumberNode subtotal = NumberNode.Companion.of(sum);
        Iterable operands = group.getOperands();
        ArrayList otherOperands = new ArrayList();
        // The operands are scanned a second time to keep every non-number operand in its original
        // order.
        for (Object operand : operands) {
            if (!(operand instanceof NumberNode)) {
                otherOperands.add(operand);
            }
        }
        // The subtotal goes last: for operands 2, x and 3, the result is a bracket holding x, then
        // 5.0.
        List merged = CollectionsKt.plus(otherOperands, subtotal);
        // A new expression is returned, and group is not modified.
        return new BracketExpression(merged);
    }
}
