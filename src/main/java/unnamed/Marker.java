/*
 * Marker interface extending p8 and declaring no members of its own.
 */
package unnamed;

public interface Marker extends p8 {
}
