/*
 * Applies an indication to a modifier chain, keyed to an interaction source, and holds a shared
 * cached factory backed by an LRU cache of 25 entries.
 */
package androidx.compose.foundation;

import unnamed.ComposedIndication;
import unnamed.CachedFactory;
import unnamed.Indication;
import unnamed.IndicationLambda;
import unnamed.LruCache;
import unnamed.Modifier;
import unnamed.MutableInteractionSource;

public abstract class c {
    public static final CachedFactory a = new CachedFactory(new LruCache(25));

    public static final Modifier a(Modifier modifier, MutableInteractionSource mutableInteractionSource, Indication indication) {
        if (indication == null) {
            // A null indication leaves the modifier unchanged.
            return modifier;
        }
        if (indication instanceof Indication) {
            return modifier.then(new IndicationModifierElement(mutableInteractionSource, (Indication) indication));
        }
        // Any other indication is wrapped in a composed modifier whose lambda holds the indication
        // and the source.
        return modifier.then(new ComposedIndication(new IndicationLambda(9, indication, mutableInteractionSource)));
    }
}
