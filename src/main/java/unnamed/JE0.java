/*
 * Holds two shared SpacingValue constants, built from the values 4 and 5.
 */
package unnamed;

public final class JE0 {
   public static final SpacingValue spacingSmall = new SpacingValue(4);
   public static final SpacingValue spacingLarge = new SpacingValue(5);
}
