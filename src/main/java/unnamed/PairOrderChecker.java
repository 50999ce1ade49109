package unnamed;

import java.util.List;

/**
 * Each invoke builds a fresh instance through create, so value is never shared between runs.
 */
public final class PairOrderChecker extends SuspendLambda implements SuspendFunction {
    public Object value;

    @Override
    public final Object invoke(Object input, Object continuation) {
        Item item = (Item) input;
        return ((PairOrderChecker) create((Continuation) continuation, item)).invokeSuspend(Unit.INSTANCE);
    }

    public PairOrderChecker(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        PairOrderChecker validator = new PairOrderChecker(2, continuation);
        validator.value = value;
        return validator;
    }

    // Compares the two elements of a pair; null when they are not of a comparable kind.
    @Override
    public final Object invokeSuspend(Object result) {
        Object constraintViolation;
        try {
            Item item = (Item) this.value;
            // Rethrows if the resumed result carries a failure, before any item is read.
            WidgetUtilsKt.throwOnFailure(result);
            if (!(item instanceof ItemList)) {
                return null;
            }
            ItemList arrayNode = (ItemList) item;
            List list = arrayNode.items;
            List elements = arrayNode.items;
            // A list of any length other than two fails with ItemException rather than returning
            // null.
            if (list.size() != 2) {
                throw new ItemException(item, 2);
            }
            Item first = (Item) elements.get(0);
            Item second = (Item) elements.get(1);
            if ((first instanceof NumberItem) && (second instanceof NumberItem)) {
                NumberItem numberNode = (NumberItem) first;
                NumberItem numberNode2 = (NumberItem) second;
                // A violation occurs when first exceeds second; equal values pass. For example,
                // [3, 5] and [4, 4] are satisfied, and [5, 3] is a violation.
                if (numberNode.getValue() > numberNode2.getValue()) {
                    constraintViolation = Violation.INSTANCE;
                } else {
                    constraintViolation = Satisfied.INSTANCE;
                }
            } else {
                if ((first instanceof TextNode) && (second instanceof TextNode)) {
                    // Text order uses compareTo, so ["b", "a"] is a violation and ["a", "b"] is
                    // satisfied.
                    constraintViolation = ((TextNode) first).token.text.compareTo(((TextNode) second).token.text) > 0 ? Violation.INSTANCE : Satisfied.INSTANCE;
                    return constraintViolation;
                }
                if (!(first instanceof BoolItem) || !(second instanceof BoolItem)) {
                    return null;
                }
                // false orders before true, so only (true, false) is a violation.
                int comparison = Boolean.compare(((BoolItem) first).getValue(), ((BoolItem) second).getValue());
                if (comparison > 0) {
                    constraintViolation = Violation.INSTANCE;
                } else {
                    constraintViolation = Satisfied.INSTANCE;
                }
            }
            return constraintViolation;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable unchecked and unwrapped. The return type exists only so callers can
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
