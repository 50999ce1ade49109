/*
 * Mutable holder grouping a value, a raw item list and a provider, with no behavior.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
   public Object value;
   public ArrayList items;
   public ValueProvider provider;
}
