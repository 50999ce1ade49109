/*
 * An expression node for a variable reference. Evaluating it looks up its value in the script
 * context's cache, keyed by the node itself. Identity for that lookup comes from the token, so
 * equal tokens share one cached value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class VariableNode implements Expression {
    public final IdentifierToken token;

    public VariableNode(IdentifierToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    @Override
    public final Token getToken() {
        return this.token;
    }

    @Override
    public final Expression evaluate(ForwardingScriptContext scriptContext) throws UndefinedVariableException {
        Intrinsics.checkNotNullParameter(scriptContext, "scriptContext");
        // Any node with an equal token finds the same entry. A missing entry throws
        // UndefinedVariableException rather than returning null.
        Expression value = (Expression) scriptContext.cache.get(this);
        if (value == null) {
            throw new UndefinedVariableException(this);
        }
        return value;
    }

    /**
     * A variable has nothing to reduce, so withChildren returns the same node.
     */
    @Override
    public final Expression withChildren(ArrayList list) {
        return this;
    }

    @Override
    public final String toString() {
        return "VariableNode(token=" + this.token + ")";
    }

    @Override
    public final int hashCode() {
        // Only the token's name feeds the hash.
        return this.token.name.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VariableNode)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, ((VariableNode) obj).token);
    }
}
