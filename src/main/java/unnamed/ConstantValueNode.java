/*
 * Modifier node whose traversal key is one shared TraverseKey instance, so all instances report
 * the same key.
 */
package unnamed;

public final class ConstantValueNode extends ModifierNode implements TraversalNode {

    public static final TraverseKey DEFAULT_INSTANCE;
    public boolean enabled;

    static {
        DEFAULT_INSTANCE = new TraverseKey(1);
    }

    @Override
    public final Object traverseKey() {
        return DEFAULT_INSTANCE;
    }
}
