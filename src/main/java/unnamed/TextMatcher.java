/*
 * Matcher that holds a value and tests an input range against a context.
 */
package unnamed;

public interface TextMatcher {
   Object getValue();

   boolean match(CharSequence input, int start, int end, MatchContext context);
}
