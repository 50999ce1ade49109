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
        Expression p1_00 = (Expression) p1;
        // Runs the merge synchronously and returns the merged group, or null.
        return ((SumMergeCoroutine) create(p1_00, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SumMergeCoroutine it2 = new SumMergeCoroutine(2, completion);
        it2.element = value;
        return it2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Expression state = (Expression) this.element;
        ResultKt.throwOnFailure($result);
        // A node that is not a BracketExpression yields null: nothing to merge.
        if (!(state instanceof BracketExpression)) {
            return null;
        }
        BracketExpression group = (BracketExpression) state;
        Iterable children = group.getOperands();
        ArrayList this_$iv = new ArrayList();
        for (Object element$iv$iv : children) {
            if (element$iv$iv instanceof NumberNode) {
                this_$iv.add(element$iv$iv);
            }
        }
        // With fewer than two values there is nothing to combine, so null is returned.
        if (this_$iv.size() < 2) {
            return null;
        }
        int size = this_$iv.size();
        // Summed as doubles; for example, children 1.5, 2.5 and 3 become one NumberNode of 7.0.
        double $result2 = 0.0d;
        int i = 0;
        while (i < size) {
            Object value = this_$iv.get(i);
            i++;
            $result2 += ((NumberNode) value).getValue();
        }
        NumberNode subtotal = NumberNode.Companion.of($result2);
        Iterable this_$iv$iv = group.getOperands();
        ArrayList destination$iv$iv = new ArrayList();
        for (Object element$iv$iv$iv : this_$iv$iv) {
            if (!((Expression) element$iv$iv$iv instanceof NumberNode)) {
                destination$iv$iv.add(element$iv$iv$iv);
            }
        }
        // Non-value children keep their relative order, and the single subtotal is added after
        // them.
        List merged = CollectionsKt.plus(destination$iv$iv, subtotal);
        BracketExpression nodeGroup = new BracketExpression(merged);
        return nodeGroup;
    }
}
