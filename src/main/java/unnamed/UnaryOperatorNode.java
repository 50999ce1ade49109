/*
 * Represents a prefix operator applied to the first of its child expressions, and prints as the
 * token text followed by that child. reduce first reduces the child. A number under a ZeroLiteral
 * token becomes a NumberNode with its sign flipped, and a boolean under a NotToken becomes the
 * opposite constant. A literal paired with the other token throws InvalidOperandException, and any
 * other result goes to the default Expression reduction. withChildren rebuilds the node with the
 * same token, and equality covers both the token and the children.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

public final class UnaryOperatorNode implements Expression {
    public final OpeningToken token;
    public final List children;

    public UnaryOperatorNode(OpeningToken token, List children) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.children = children;
    }

    /**
     * Wraps the single child in a one-element list; the checks after this() run only once that
     * list is already built.
     */
    public UnaryOperatorNode(OpeningToken token, Expression child) {
        this(token, CollectionsKt.listOf(child));
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(child, "child");
    }

    @Override
    public List getChildren() {
        return this.children;
    }

    @Override
    public String asString() {
        // Throws when children is empty, because first requires at least one element.
        Expression first = (Expression) CollectionsKt.first(getChildren());
        String asString = first.asString();
        return this.token.getText() + asString;
    }

    @Override
    public Token getToken() {
        return this.token;
    }

    @Override
    public Expression reduce(ForwardingScriptContext scriptContext) throws InvalidOperandException {
        Intrinsics.checkNotNullParameter(scriptContext, "scriptContext");
        Expression firstChild = (Expression) CollectionsKt.firstOrNull(getChildren());
        // An empty children list gives null here, which matches neither literal type and falls
        // through to the default reduction.
        Expression asReduced = firstChild != null ? firstChild.reduce(scriptContext) : null;
        if (asReduced instanceof NumberNode) {
            if (!(this.token instanceof ZeroLiteral)) {
                throw new InvalidOperandException((LiteralValue) asReduced, this.token);
            }
            NumberNode numberNode = (NumberNode) asReduced;
            // Keeps the same token and flips only the sign flag, so a non-negative 5 becomes a
            // negative 5.
            boolean negated = !numberNode.negative;
            return new NumberNode(numberNode.token, negated);
        }
        else if (asReduced instanceof BooleanNode) {
            if (!(this.token instanceof NotToken)) {
                throw new InvalidOperandException((LiteralValue) asReduced, this.token);
            }
            BooleanNode booleanNode = (BooleanNode) asReduced;
            boolean asBoolean = booleanNode.getValue();
            if (asBoolean) {
                return FalseNode.INSTANCE;
            }
            return TrueNode.INSTANCE;
        }
        else {
            return Expression.super.reduce(scriptContext);
        }
    }

    @Override
    public Expression withChildren(ArrayList children) {
        return new UnaryOperatorNode(this.token, children);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnaryOperatorNode)) {
            return false;
        }
        UnaryOperatorNode o = (UnaryOperatorNode) other;
        if (!Intrinsics.areEqual(this.token, o.token)) {
            return false;
        }
        return Intrinsics.areEqual(this.children, o.children);
    }

    @Override
    public int hashCode() {
        // Combines the token and children hashes with the usual multiplier of 31.
        int result = this.token.hashCode() * 31;
        return result + this.children.hashCode();
    }

    @Override
    public String toString() {
        return "UnaryOperatorNode(token=" + this.token + ", children=" + this.children + ")";
    }
}
