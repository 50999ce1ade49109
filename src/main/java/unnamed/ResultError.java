/*
 * An exception carrying a numeric code and a message, both passed to CodedException.
 */
package unnamed;

public final class ResultError extends CodedException {
   public ResultError(int code, String message) {
      super(code, message);
   }
}
