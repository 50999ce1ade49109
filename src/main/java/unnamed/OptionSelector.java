package unnamed;

/**
 * A text style's font option as a value: its size (FontSizeSelector) or its weight
 * (FontWeightSelector), which FontWeightSelector names Selector.
 */
public interface OptionSelector {
}
