/*
 * Static helpers with no shared state; each works only on its arguments and the objects passed in.
 * They cover small arithmetic and hash mixing, string building, and composer recording steps. They
 * also include exception factories, a Kotlin-style non-null parameter check, and line-segment
 * drawing. The last maps the ints 1 to 6 to network type names.
 */
package unnamed;

import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;

public abstract class UtilityFunctions {
   public static int roundScaledSum(float a, float b, float factor) {
      // Scales the sum and then rounds it. For example, (1.2 + 0.3) * 2 = 3.0 gives 3; Math.round
      // rounds halves up, so a product of 2.5 gives 3.
      return Math.round((a + b) * factor);
   }

   public static int hashFloatMix(float value, int seed, int multiplier) {
      return (Float.hashCode(value) + seed) * multiplier;
   }

   public static int hashIntMix(int value, int seed, int multiplier) {
      // The seed is added before multiplying, and overflow wraps as plain int arithmetic. For
      // example, value 7, seed 3 and multiplier 31 give (7 + 3) * 31 = 310.
      return (Integer.hashCode(value) + seed) * multiplier;
   }

   public static NoWhenBranchMatchedException illegalBranch(String message) {
      // The exception is returned, not thrown, so callers write throw illegalBranch(...) after
      // fX.c has received the message.
      fX.c(message);
      return new NoWhenBranchMatchedException();
   }

   public static Spec resolveSpec(SpecBuilder builder, Spec baseSpec) {
      return builder.begin().withDefaults().merge(baseSpec).finish();
   }

   public static ActionSource createSink(Xq composer) {
      ActionSource sink = new ActionSource();
      composer.k0(sink);
      return sink;
   }

   public static ClassCastException castFailure(Object value) {
      // getClass forces a NullPointerException when value is null. Otherwise a fresh
      // ClassCastException with no message is returned for the caller to throw.
      value.getClass();
      return new ClassCastException();
   }

   public static ClassCastException iteratorCastFailure(Iterator iter) {
      // Consumes one element and null-checks it the same way. On an exhausted iterator, next
      // throws NoSuchElementException before any ClassCastException is built.
      iter.next().getClass();
      return new ClassCastException();
   }

   public static String appendLong(long value, String prefix) {
      return (new StringBuilder(prefix)).append(value).toString();
   }

   public static String appendObject(Object value, String prefix) {
      return (new StringBuilder(prefix)).append(value).toString();
   }

   public static String concatTwo(String first, String second) {
      StringBuilder builder = new StringBuilder(first);
      builder.append(second);
      return builder.toString();
   }

   public static String concatThree(String prefix, String second, String third) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(second);
      builder.append(third);
      return builder.toString();
   }

   /**
    * These helpers append to the caller's own builder, so the builder keeps the added text after
    * the full string is returned.
    */
   public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendIntChar(StringBuilder builder, int value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendTwoStrings(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   /**
    * Returns the builder rather than a string so that callers can keep appending.
    */
   public static StringBuilder startBuilderWithInt(int value, String prefix, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix);
   }

   public static StringBuilder startBuilder(String prefix, String middle, String suffix) {
      return (new StringBuilder(prefix)).append(middle).append(suffix);
   }

   public static void validateAll(int index1, int index2, int index3, int index4, int index5) {
      Validator.checkValid(index1);
      Validator.checkValid(index2);
      Validator.checkValid(index3);
      Validator.checkValid(index4);
      Validator.checkValid(index5);
   }

   public static void emitAndSetFlag(int index, Emitter emitter, Xq composer, boolean flag) {
      emitter.emit(composer, index);
      composer.q(flag);
   }

   public static void recordAndBind(int index, Xq composer, int value, Binding binding) {
      composer.k0(index);
      composer.b(binding, value);
   }

   public static void throwIfNullParameter(int value, String paramName) {
      // A zero value stands for a null parameter; any other value returns at once without touching
      // the stack.
      if (value == 0) {
         StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
         String name = ObfuscatedToolkit.class.getName();
         int index = 0;

         // Skip to the first frame outside the checking class
         while (!stackTrace[index].getClassName().equals(name)) {
            ++index;
         }

         // Steps past the first checker frame, then skips any further frames from that class. This
         // lands on the calling method, whose class and method name go into the message.
         ++index;

         while (stackTrace[index].getClassName().equals(name)) {
            ++index;
         }

         StackTraceElement element = stackTrace[index];
         NullPointerException error = new NullPointerException("Parameter specified as non-null is null: method " + element.getClassName() + "." + element.getMethodName() + ", parameter " + paramName);
         ObfuscatedToolkit.trimStackTraceAbove(error, ObfuscatedToolkit.class.getName());
         throw error;
      }
   }

   public static void addSegment(HeaderBuilder builder, float x0, float y0, float x1, float y1) {
      // Each call starts with its own moveTo, so successive segments are never joined to earlier
      // ones.
      builder.moveTo(x0, y0);
      builder.lineTo(x1, y1);
      builder.close();
   }

   public static void applyTimeout(ResourceHolder holder, long timeoutMillis) {
      holder.getCallback().reset();
      holder.setTimeout(timeoutMillis);
   }

   public static int minusOne(int n) {
      // Throwing null raises a NullPointerException, so zero is rejected. For example, 5 gives 4,
      // and negatives pass through, so -1 gives -2.
      if (n == 0) {
         throw null;
      } else {
         return n - 1;
      }
   }

   /**
    * Values 1 to 6 map to names; 0, 7 and any other value give the literal four-letter string
    * "null", not a null reference.
    */
   public static String constraintName(int type) {
      String name;
      switch (type) {
         case 1:
            name = "NOT_REQUIRED";
            break;
         case 2:
            name = "CONNECTED";
            break;
         case 3:
            name = "UNMETERED";
            break;
         case 4:
            name = "NOT_ROAMING";
            break;
         case 5:
            name = "METERED";
            break;
         case 6:
            name = "TEMPORARILY_UNMETERED";
            break;
         default:
            name = "null";
      }

      return name;
   }
}
