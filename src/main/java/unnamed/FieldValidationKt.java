/*
 * Shared static helpers. attachHandler registers the handler, wrapped in listener objects, only on
 * targets that are AttachableHandler instances. requireField throws a DeserializationException
 * naming the field when the given value is null.
 */
package unnamed;

public abstract class FieldValidationKt {
   public static final IntegerPair EMPTY_FIELDS = new IntegerPair(null, null);
   public static final SynchronizedLazy DEFAULT_SERIALIZER = Lazies.lazy(new DefaultProvider(27));

   public static final void attachHandler(Attachable target, FieldHandler handler) {
      ObfuscatedToolkit.checkParameterNotNull(target, "<this>");
      // Any other kind of target is left unchanged, with no error.
      if (target instanceof AttachableHandler) {
         ((AttachableHandler)target).register(new ListenerWrapper(new ListenerImpl(handler, true)));
      }

   }

   public static final void requireField(Object value, String fieldName) {
      if (value == null) {
         throw new DeserializationException(0, "Can not create a " + fieldName + " from the given input: the field " + fieldName + " is missing");
      }
   }
}
