/*
 * A labelled object that accepts a PropertyVisitor.
 */
package unnamed;

public interface PropertyHolder {
   String getLabel();

   void accept(PropertyVisitor visitor);
}
