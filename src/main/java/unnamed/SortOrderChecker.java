package unnamed;

import java.util.List;

/**
 * Suspend lambda over a two-item list node. It returns TRUE when the first item is at least the
 * second and FALSE otherwise. It returns null for non-lists, mixed kinds or unsupported kinds.
 */
public final class SortOrderChecker extends CoroutineLambda implements TwoArgFunction {
    public Object input;

    public SortOrderChecker(int arity, ContinuationFrame completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object node, Object continuation) {
        Node irNode = (Node) node;
        return ((SortOrderChecker) create((ContinuationFrame) continuation, irNode)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ContinuationFrame create(ContinuationFrame completion, Object obj) {
        SortOrderChecker checker = new SortOrderChecker(2, completion);
        checker.input = obj;
        return checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Node node = (Node) input;
            WidgetUtilsKt.throwOnFailure(result);
            if (node instanceof ListNode) {
                ListNode listNode = (ListNode) node;
                List list = listNode.items;
                // Exactly two items are required. Any other count, including zero, throws
                // InvalidSortException.
                if (list.size() != 2) {
                    throw new InvalidSortException(node, 2);
                }
                Node left = (Node) list.get(0);
                Node right = (Node) list.get(1);
                // Both items must be the same kind: two numbers, two texts or two booleans.
                if ((left instanceof NumberNode) && (right instanceof NumberNode)) {
                    if (((NumberNode) left).getValue() >= ((NumberNode) right).getValue()) {
                        return BooleanValues.TRUE;
                    }
                } else if ((left instanceof TextNode) && (right instanceof TextNode)) {
                    // Text compares by String.compareTo, which is UTF-16 code-unit order, so "B"
                    // sorts before "a".
                    if (((TextNode) left).token.value.compareTo(((TextNode) right).token.value) >= 0) {
                        return BooleanValues.TRUE;
                    }
                } else {
                    if (!(left instanceof BooleanNode) || !(right instanceof BooleanNode)) {
                        return null;
                    }
                    // Boolean.compare puts false before true, so (true, false) yields TRUE and
                    // (false, false) also yields TRUE.
                    if (Boolean.compare(((BooleanNode) left).getValue(), ((BooleanNode) right).getValue()) >= 0) {
                        return BooleanValues.TRUE;
                    }
                }
                return NegativeValues.FALSE;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
