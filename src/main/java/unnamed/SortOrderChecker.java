/*
 * Suspend lambda that evaluates a greater-or-equal comparison of two constant operands. For any
 * OperatorExpression whose two operands are both numbers, both texts or both booleans, it returns
 * TrueNode when the left is at least the right, and FalseNode otherwise. Other node kinds, or
 * operands of mixed or other types, give null. invoke stores the node in a fresh instance through
 * create and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class SortOrderChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public SortOrderChecker(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object node, Object continuation) {
        Expression irNode = (Expression) node;
        return ((SortOrderChecker) create(irNode, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Arity 2 matches the two arguments of invoke; input carries the node into invokeSuspend.
        SortOrderChecker checker = new SortOrderChecker(2, completion);
        checker.input = obj;
        return checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Expression node = (Expression) input;
            ResultKt.throwOnFailure(result);
            if (node instanceof OperatorExpression) {
                OperatorExpression listNode = (OperatorExpression) node;
                List list = listNode.getOperands();
                // The count check comes before any type check, so one or three operands throw even
                // when none are constants.
                if (list.size() != 2) {
                    throw new ArgumentMismatchException(node, 2);
                }
                Expression left = (Expression) list.get(0);
                Expression right = (Expression) list.get(1);
                if ((left instanceof NumberNode) && (right instanceof NumberNode)) {
                    // For example, 3 and 3 give TrueNode, and 2 and 5 give FalseNode.
                    if (((NumberNode) left).getValue() >= ((NumberNode) right).getValue()) {
                        return TrueNode.INSTANCE;
                    }
                } else if ((left instanceof TextNode) && (right instanceof TextNode)) {
                    // String.compareTo orders by UTF-16 code units: "b" against "a" gives
                    // TrueNode, and "a" against "ab" gives FalseNode.
                    if (((TextNode) left).token.text.compareTo(((TextNode) right).token.text) >= 0) {
                        return TrueNode.INSTANCE;
                    }
                } else {
                    if (!(left instanceof BooleanNode) || !(right instanceof BooleanNode)) {
                        return null;
                    }
                    // Boolean.compare ranks false below true, so true against false and any equal
                    // pair give TrueNode, and false against true gives FalseNode.
                    if (Boolean.compare(((BooleanNode) left).getValue(), ((BooleanNode) right).getValue()) >= 0) {
                        return TrueNode.INSTANCE;
                    }
                }
                return FalseNode.INSTANCE;
            }
            return null;
        } catch (Throwable thrown) {
            // Every failure, including ArgumentMismatchException, propagates as the same
            // throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
