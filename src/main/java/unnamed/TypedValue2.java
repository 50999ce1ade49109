/*
 * Immutable pair of a coroutine job and an arbitrary value, both stored as given.
 */
package unnamed;

public final class TypedValue2 {
   public final CoroutineJob type;
   public final Object value;

   public TypedValue2(CoroutineJob type, Object value) {
      this.type = type;
      this.value = value;
   }
}
