/*
 * Fixed spacing values of 4, 8, 16 and 28, each of the three smaller ones half the next.
 */
package unnamed;

public abstract class SpacingTokens {
    public static final float largeSpacing;
    public static final float mediumSpacing;
    public static final float smallSpacing;
    public static final float tinySpacing;

    static {
        largeSpacing = 28;
        mediumSpacing = 16;
        smallSpacing = 8;
        tinySpacing = 4;
    }
}
