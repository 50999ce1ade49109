/*
 * Holds one shared Symbol, RESUME_TOKEN, used as a marker value.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class ResumeTokens {
    public static final Symbol ResumeToken = new Symbol("RESUME_TOKEN");
}
