/*
 * Three policies, NEVER, IF_NONZERO and ALWAYS, in declaration order.
 */
package unnamed;

public enum VisibilityPolicy {
    NEVER,
    IF_NONZERO,
    ALWAYS
}
