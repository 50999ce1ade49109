/*
 * Declares two boolean flag queries, one for active and one for enabled, that implementers must
 * answer.
 */
package unnamed;

public interface Checkable {
   boolean isActiveFlag();

   boolean isEnabledFlag();
}
