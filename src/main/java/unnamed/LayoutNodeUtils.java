/*
 * requireOwner returns the node's owner or throws an illegal-state error when it has none;
 * DEFAULT_PROVIDER holds a unit scale created once at class load.
 */
package unnamed;

public abstract class LayoutNodeUtils {

    public static final ScaleInfo DEFAULT_PROVIDER;

    public static final Owner requireOwner(LayoutNode layoutNode) {
        Owner owner = layoutNode.owner;
        if (owner != null) {
            return owner;
        }
        throw UtilityFunctions.illegalState("LayoutNode should be attached to an owner");
    }

    static {
        DEFAULT_PROVIDER = ComposeUtilsKt.unitScale();
    }
}
