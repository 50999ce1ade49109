package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of a parsed script: a literal, a variable, a constant, an operation or a call. A node is
 * reduced against a script context until it no longer changes.
 */
public interface Expression {
    Token getToken();

    default List<Expression> getChildren() {
        return Collections.emptyList();
    }

    /** The same kind of node over other children; a leaf returns itself. */
    default Expression withChildren(ArrayList<Expression> children) {
        return this;
    }

    /** The node as script source. */
    default String asString() {
        return getToken().getText();
    }

    /** The node's value as plain text, as several values are joined into one string. */
    default String getText() {
        return asString();
    }

    /** The value a leaf stands for in the context; other nodes stand for themselves. */
    default Expression evaluate(ForwardingScriptContext scriptContext) {
        return this;
    }

    /** Reduces every child, or evaluates a leaf. Operations that can compute override this. */
    default Expression reduce(ForwardingScriptContext scriptContext) {
        List<Expression> children = getChildren();
        if (children.isEmpty()) {
            return evaluate(scriptContext);
        }
        ArrayList<Expression> reduced = new ArrayList<>(children.size());
        for (Expression child : children) {
            reduced.add(child.reduce(scriptContext));
        }
        return reduced.equals(children) ? this : withChildren(reduced);
    }
}
