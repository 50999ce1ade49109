/*
 * Declares how a modifier chain is extended, either by an alignment or by a weight with a fill
 * flag.
 */
package unnamed;

public interface SizeAdjuster {
    ModifierChain align(ModifierChain modifier, AlignmentSpec alignment);

    ModifierChain adjust(ModifierChain modifier, float weight, boolean fill);
}
