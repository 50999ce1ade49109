/*
 * Two-member enum naming the width and height dimensions.
 */
package unnamed;

public enum Axis {
    Width,
    Height;

    private Axis() {
    }
}
