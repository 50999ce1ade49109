/*
 * Reduces a parsed script expression one step at a time, and evaluates a script to a boolean,
 * number or string. reduceFully calls reduceOnce again and again, each time on the expression the
 * last step produced, and keeps every step. reduceOnce tries the thirteen rules in a fixed order,
 * hands each one to applyOperator with the operation it computes, and returns the first step it
 * gets. The evaluate* functions evaluate the source on Dispatchers.Default, then check the kind of
 * the result and throw TypeMismatchException naming the expected type when it does not match.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Repeatedly applies single reduction steps until no rule matches any more.
@Throws(TypeMismatchException::class)
suspend fun reduceFully(evaluator: ForwardingScriptContext, expression: Expression): List<ReductionStep> {
    val steps = ArrayList<ReductionStep>()
    while (true) {
        // The first pass works on the input expression; each later pass works on the last step's
        // result.
        val current = steps.lastOrNull()?.expression ?: expression
        val step = reduceOnce(evaluator, current) ?: break
        steps.add(step)
    }
    // The list is empty when the expression is already fully reduced.
    return steps
}

@Throws(TypeMismatchException::class)
suspend fun evaluateBoolean(source: String, evaluator: ForwardingScriptContext): Boolean {
    // This moves parsing and evaluation off the caller's thread, which may be Main.
    val result = withContext(Dispatchers.Default) { evaluate(source, evaluator) }
    if (result !is BooleanNode) {
        throw TypeMismatchException(result, "boolean")
    }
    return result.value
}

@Throws(TypeMismatchException::class)
suspend fun evaluateNumber(source: String, evaluator: ForwardingScriptContext): Double {
    val result = withContext(Dispatchers.Default) { evaluate(source, evaluator) }
    if (result !is NumberNode) {
        throw TypeMismatchException(result, "number")
    }
    return result.value
}

@Throws(TypeMismatchException::class)
suspend fun evaluateString(source: String, evaluator: ForwardingScriptContext): String {
    val result = withContext(Dispatchers.Default) { evaluate(source, evaluator) }
    return when (result) {
        // Null and void give their text here instead of failing; any other result, such as an
        // operation that was not reduced, is a mismatch.
        NullExpression, VoidExpression, is BooleanNode, is NumberNode, is TextNode ->
            result.text
        else -> throw TypeMismatchException(result, "string")
    }
}

// Tries every reduction rule in turn and returns the first step that one of them produces.
@Throws(TypeMismatchException::class)
suspend fun reduceOnce(evaluator: ForwardingScriptContext, expression: Expression): ReductionStep? {
    // The order decides which ready operation goes first. For 2 * 3 + 1, if reduce leaves it
    // unchanged, rules 0 to 8 give nothing, the product rule gives 6 + 1, and the next call's sum
    // rule gives 7.
    val rules = listOf(
        logicalAndRule,
        constantRule,
        divisionRule,
        equalRule,
        functionRule,
        greaterRule,
        greaterOrEqualRule,
        lessRule,
        lessOrEqualRule,
        productRule,
        notEqualRule,
        logicalOrRule,
        sumRule,
    )
    for (rule in rules) {
        // Kind 12 (sumRule) and any unlisted kind fall through to the else branch.
        val step = when (rule.kind) {
            0 -> applyOperator(OperatorType.LOGICAL_AND, evaluator, expression) { reduceLogicalAnd(it) }
            1 -> applyOperator(OperatorType.EVAL_CONSTANT, evaluator, expression) { evaluateConstant(evaluator, it) }
            2 -> applyOperator(OperatorType.DIVISION_OF_NUMBERS, evaluator, expression) { reduceDivision(it) }
            3 -> applyOperator(OperatorType.EQUAL, evaluator, expression) { reduceEqual(it) }
            4 -> applyOperator(OperatorType.EVAL_FUNCTION, evaluator, expression) { evaluateFunction(evaluator, it) }
            5 -> applyOperator(OperatorType.GREATER, evaluator, expression) { reduceGreater(it) }
            6 -> applyOperator(OperatorType.GREATER_OR_EQUAL, evaluator, expression) { reduceGreaterOrEqual(it) }
            7 -> applyOperator(OperatorType.LESS, evaluator, expression) { reduceLess(it) }
            8 -> applyOperator(OperatorType.LESS_OR_EQUAL, evaluator, expression) { reduceLessOrEqual(it) }
            9 -> applyOperator(OperatorType.PRODUCT_OF_NUMBERS, evaluator, expression) { reduceProduct(it) }
            10 -> applyOperator(OperatorType.NOT_EQUAL, evaluator, expression) { reduceNotEqual(it) }
            11 -> applyOperator(OperatorType.LOGICAL_OR, evaluator, expression) { reduceLogicalOr(it) }
            else -> applyOperator(OperatorType.SUM_OF_NUMBERS, evaluator, expression) { reduceSum(it) }
        }
        if (step != null) {
            return step
        }
    }
    // A null result is what stops reduceFully's loop.
    return null
}
