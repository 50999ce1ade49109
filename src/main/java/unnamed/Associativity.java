package unnamed;

/** Which side groups first when operators of equal precedence follow each other. */
public enum Associativity {
    LEFT,
    RIGHT
}
