/*
 * A stateless, shared token for the logical operator "&&" that acts as both an operator and an
 * operand token. It binds left to right with precedence 2. Because it holds no state, equals
 * accepts any AndOperator and hashCode returns one fixed constant, which keeps the two consistent.
 */
package unnamed;

public final class AndOperator implements OperatorToken, OperandToken {
    public static final AndOperator INSTANCE = new AndOperator();
    public static final Associativity ASSOCIATIVITY = Associativity.LEFT;

    @Override
    public final Associativity getAssociativity() {
        return ASSOCIATIVITY;
    }

    @Override
    public final String getText() {
        return "&&";
    }

    @Override
    public final int getPrecedence() {
        return 2;
    }

    @Override
    public final String toString() {
        return "And";
    }

    @Override
    public final int hashCode() {
        return -1839032137;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndOperator)) {
            return false;
        }
        return true;
    }
}
