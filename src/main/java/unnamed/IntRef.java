/*
 * Mutable int holder that starts at 0. Its toString prints the value and the identity hash in hex;
 * for example, element 3 with hash 255 gives IntRef(element = 3)@ff.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class IntRef {
    public int element = 0;

    @Override
    public String toString() {
        int element = this.element;
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return "IntRef(element = " + element + ")@" + hex;
    }
}
