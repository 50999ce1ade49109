package unnamed;

/** An operator; the higher its precedence, the tighter it binds. */
public interface OperatorToken extends Token {
    int getPrecedence();

    Associativity getAssociativity();
}
