package unnamed;

/**
 * What a lazy layout's item provider makes for one item (ValuesBuilder.createSpan). The code calls
 * no member of it.
 */
public interface ItemSpan {
}
