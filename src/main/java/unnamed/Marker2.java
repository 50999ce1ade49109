/*
 * Adds nothing to Marker; types implement it only as a tag.
 */
package unnamed;

public interface Marker2 extends Marker {
}
