/*
 * A serializable kind of path element whose Companion refers to the shared Defaults instance.
 */
package unnamed;

@Serializable
public interface PathSegment extends PathElement {
    public static final Defaults Companion = Defaults.INSTANCE;
}
