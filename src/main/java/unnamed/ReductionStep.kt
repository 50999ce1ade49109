package unnamed

/** One step of reducing an expression: what it became. */
class ReductionStep(val value: Expression)

/**
 * Reduces [expression] in this context until it no longer changes, and returns every step; none
 * when it is already as reduced as it gets. Between steps, each call whose arguments are ready is
 * computed by an ExpressionCallEvaluator.
 */
suspend fun ForwardingScriptContext.resolve(expression: Expression): List<ReductionStep> {
    val calls = ExpressionCallEvaluator(this)
    val steps = ArrayList<ReductionStep>()
    var current = expression
    while (true) {
        val next = callFunctions(calls, current.reduce(this))
        if (next == current) {
            return steps
        }
        steps.add(ReductionStep(next))
        current = next
    }
}

private suspend fun callFunctions(calls: ExpressionCallEvaluator, expression: Expression): Expression {
    if (expression is CallValue) {
        calls(expression)?.let { return it }
    }
    val children = expression.children
    if (children.isEmpty()) {
        return expression
    }
    val called = children.mapTo(ArrayList(children.size)) { callFunctions(calls, it) }
    return if (called == children) expression else expression.withChildren(called)
}
