/*
 * Reference that keeps the ReferenceAnchor given at construction in relativeTo, after a null check
 * on it.
 */
package unnamed;

public final class RelativeToModifier extends ReferenceBase {
    public final ReferenceAnchor relativeTo;

    public RelativeToModifier(ReferenceAnchor relativeTo) {
        ObfuscatedToolkit.checkParameterNotNull(relativeTo, "relativeTo");
        super();
        this.relativeTo = relativeTo;
    }
}
