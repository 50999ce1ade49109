/*
 * Leaf literal expression holding a StringToken. asString returns the token text wrapped in double
 * quotes, and getText returns it bare. withChildren returns the same node, since a literal has no
 * children to replace.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class TextNode implements LiteralValue {
    public final StringToken token;

    public TextNode(StringToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    public TextNode(String value) {
        // The raw value is wrapped in a new StringToken before the null check on value runs.
        this(new StringToken(value));
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public final String asString() {
        // For the text hi the result is "hi", with the quote characters included.
        return "\"" + this.token.text + "\"";
    }

    @Override
    public final Token getToken() {
        return this.token;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextNode) && Intrinsics.areEqual(this.token, ((TextNode) obj).token);
        }
        return true;
    }

    @Override
    public final Expression withChildren(ArrayList children) {
        return this;
    }

    @Override
    public final String getText() {
        return this.token.text;
    }

    public final int hashCode() {
        return this.token.text.hashCode();
    }

    public final String toString() {
        return "TextNode(token=" + this.token + ")";
    }
}
