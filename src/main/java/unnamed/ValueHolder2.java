/*
 * Extends zE0 with a getValue method that returns an Object.
 */
package unnamed;

public interface ValueHolder2 extends zE0 {
      Object getValue();
}
