/*
 * Stores names mapped to lists of string values, either in a CaseInsensitiveMap or in an
 * insertion-ordered LinkedHashMap, depending on the flag. The constructor copies both the map and
 * every value list, so later changes to the caller's collections do not show here. All reads then
 * go to that private copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HeadersMap implements ValuesMap {
   public final boolean caseInsensitive;
   public final Map values;

   public HeadersMap(boolean caseInsensitive, Map values) {
      super();
      ObfuscatedToolkit.checkParameterNotNull(values, "values");
      this.caseInsensitive = caseInsensitive;
      // The flag picks the backing map once; the same choice is reported by isCaseInsensitive and
      // compared in equals.
      final Map result = caseInsensitive ? (Map)(new CaseInsensitiveMap()) : new LinkedHashMap<>();

      for (Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
         String name = (String)entry.getKey();
         List list = (List)entry.getValue();
         int size = list.size();
         ArrayList copy = new ArrayList<>(size);

         for (int index = 0; index < size; index++) {
            copy.add((String)list.get(index));
         }

         result.put(name, copy);
      }

      this.values = result;
   }

   @Override
   public final Set entries() {
      // Returns a read-only view over the live entry set rather than a snapshot.
      final Set entrySet = this.values.entrySet();
      ObfuscatedToolkit.checkParameterNotNull(entrySet, "<this>");
      final Set unmodifiableSet = Collections.unmodifiableSet(entrySet);
      ObfuscatedToolkit.throwIfNullNamed(unmodifiableSet, "unmodifiableSet(...)");
      return unmodifiableSet;
   }

   @Override
   public final void forEachValue(SuspendFunction action) {
      for (Map.Entry entry : (Set<Map.Entry>)this.values.entrySet()) {
         action.invoke((String)entry.getKey(), (List)entry.getValue());
      }
   }

   @Override
   public final List getAll(String name) {
      ObfuscatedToolkit.checkParameterNotNull(name, "name");
      return (List)this.values.get(name);
   }

   @Override
   public final boolean isCaseInsensitive() {
      return this.caseInsensitive;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean equals;
      if (this == obj) {
         equals = true;
      } else if (obj instanceof ValuesMap) {
         ValuesMap other = (ValuesMap)obj;
         // Any ValuesMap can match, not only a HeadersMap, as long as the case flag and the
         // entries agree.
         equals = this.caseInsensitive == other.isCaseInsensitive() && this.entries().equals(other.entries());
      } else {
         equals = false;
      }

      return equals;
   }

   @Override
   public final String get(String name) {
      ObfuscatedToolkit.checkParameterNotNull(name, "name");
      // A missing name gives null; otherwise the first value of its list is taken via firstOrNull.
      final List list = (List)this.values.get(name);
      String first;
      if (list != null) {
         first = (String)CollectionUtils.firstOrNull(list);
      } else {
         first = null;
      }

      return first;
   }

   @Override
   public final int hashCode() {
      // Adds the flag's Boolean hash times 961 to the entries hash; with the flag set that term is
      // 1231 * 961 = 1182991.
      return this.entries().hashCode() + Boolean.hashCode(this.caseInsensitive) * 961;
   }

   @Override
   public final boolean isEmpty() {
      return this.values.isEmpty();
   }

   @Override
   public String toString() {
      return "StringValues(case=" + !this.caseInsensitive + ") " + this.entries();
   }
}
