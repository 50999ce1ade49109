package unnamed;

/** A prefix operator: it stands before its one operand. */
public interface OpeningToken extends OperatorToken {
}
