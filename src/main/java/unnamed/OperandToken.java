package unnamed;

/** A token after which an operand comes, so a minus there is a negation. */
public interface OperandToken extends Token {
}
