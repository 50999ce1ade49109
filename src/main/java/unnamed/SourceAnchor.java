package unnamed;

/**
 * A position in a composition's slot table that a SourceGroup's children can hold.
 */
public final class SourceAnchor {
}
