/*
 * Concrete holder that passes its stack and key array straight to the base class.
 */
package unnamed;

public final class TypedArrayHolder extends TypedArrayHolderBase {
    public TypedArrayHolder(HolderStack stack, TypedKey[] key) {
        super(stack, key);
    }
}
