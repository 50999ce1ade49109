/*
 * Sheet sizes: large is 56, and extra large adds 16 to it for 72.
 */
package unnamed;

public abstract class SheetDimens {
    public static final float largeSize;
    public static final float extraLargeSize;

    static {
        largeSize = 56;
        extraLargeSize = (float) 8 * 2 + largeSize;
    }
}
