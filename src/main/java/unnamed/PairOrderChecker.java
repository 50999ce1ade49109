/*
 * Suspend lambda that checks whether a two-operand OperatorExpression is in non-decreasing order
 * and answers with TrueNode or FalseNode. invoke builds a fresh instance through create for each
 * input and runs invokeSuspend at once with Unit, so the expression is read from the value field.
 * Any input that is not an OperatorExpression yields null. So do operands that are not both
 * numbers, both text or both booleans. Any operand count other than two throws.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class PairOrderChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The expression under test; create sets it before invokeSuspend reads it.
     */
    public Object value;

    @Override
    public final Object invoke(Object input, Object continuation) {
        Expression item = (Expression) input;
        // Each call gets its own instance, so separate checks never share value.
        return ((PairOrderChecker) create(item, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public PairOrderChecker(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Arity 2 matches the two-argument invoke.
        PairOrderChecker validator = new PairOrderChecker(2, continuation);
        validator.value = value;
        return validator;
    }

    // Compares the two elements of a pair; null when they are not of a comparable kind.
    @Override
    public final Object invokeSuspend(Object result) {
        Object constraintViolation;
        try {
            Expression item = (Expression) this.value;
            ResultKt.throwOnFailure(result);
            if (!(item instanceof OperatorExpression)) {
                return null;
            }
            OperatorExpression arrayNode = (OperatorExpression) item;
            List elements = arrayNode.getOperands();
            // A list of any length other than two fails with ArgumentMismatchException rather than returning
            // null.
            if (elements.size() != 2) {
                throw new ArgumentMismatchException(item, 2);
            }
            Expression first = (Expression) elements.get(0);
            Expression second = (Expression) elements.get(1);
            if ((first instanceof NumberNode) && (second instanceof NumberNode)) {
                NumberNode firstNumber = (NumberNode) first;
                NumberNode secondNumber = (NumberNode) second;
                // TrueNode whenever first <= second, so equal values count as ordered. For
                // example, 3 and 5 give TrueNode, 5 and 3 give FalseNode, and 4 and 4 give
                // TrueNode.
                if (firstNumber.getValue() > secondNumber.getValue()) {
                    constraintViolation = FalseNode.INSTANCE;
                } else {
                    constraintViolation = TrueNode.INSTANCE;
                }
            } else {
                if ((first instanceof TextNode) && (second instanceof TextNode)) {
                    // Text order follows String.compareTo, which compares UTF-16 code units: "B"
                    // sorts before "a", and the pair "b", "a" gives FalseNode.
                    constraintViolation = ((TextNode) first).token.text.compareTo(((TextNode) second).token.text) > 0 ? FalseNode.INSTANCE : TrueNode.INSTANCE;
                    return constraintViolation;
                }
                if (!(first instanceof BooleanNode) || !(second instanceof BooleanNode)) {
                    return null;
                }
                // Boolean.compare puts false before true, so only the pair true, false gives
                // FalseNode.
                int comparison = Boolean.compare(((BooleanNode) first).getValue(), ((BooleanNode) second).getValue());
                if (comparison > 0) {
                    constraintViolation = FalseNode.INSTANCE;
                } else {
                    constraintViolation = TrueNode.INSTANCE;
                }
            }
            return constraintViolation;
        } catch (Throwable th) {
            // The caught throwable is rethrown unchanged, checked or not, without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a declaration at the call
     * site, where T is inferred as a runtime exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
