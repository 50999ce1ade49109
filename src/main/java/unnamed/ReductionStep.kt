package unnamed

// What reduceOnce and the evaluate* functions of ScriptReduction.kt call: one step, the rules by
// the kind of operation they compute, and the script's value.

/** One step of reducing an expression: what it became. */
class ReductionStep(val expression: Expression)

/** The operation a rule computes: an operator's expression, a constant, or a function call. */
enum class OperatorType(private vararg val tokens: Token) {
    LOGICAL_AND(AndOperator.INSTANCE),
    EVAL_CONSTANT,
    DIVISION_OF_NUMBERS(DivideToken),
    EQUAL(EqualsToken),
    EVAL_FUNCTION,
    GREATER(GreaterToken),
    GREATER_OR_EQUAL(GreaterEqualToken),
    LESS(LessToken),
    LESS_OR_EQUAL(LessEqualToken),
    PRODUCT_OF_NUMBERS(ProductToken),
    NOT_EQUAL(NotEqualsToken),
    LOGICAL_OR(OrToken),
    SUM_OF_NUMBERS(SumToken);

    fun appliesTo(expression: Expression) = when (this) {
        EVAL_CONSTANT -> expression is ConstantExpression
        EVAL_FUNCTION -> expression is CallValue
        else -> expression is OperatorExpression && expression.getToken() in tokens
    }
}

/** A reduction rule; its kind picks the operation in reduceOnce. */
class ReductionRule(val kind: Int)

val logicalAndRule = ReductionRule(0)
val constantRule = ReductionRule(1)
val divisionRule = ReductionRule(2)
val equalRule = ReductionRule(3)
val functionRule = ReductionRule(4)
val greaterRule = ReductionRule(5)
val greaterOrEqualRule = ReductionRule(6)
val lessRule = ReductionRule(7)
val lessOrEqualRule = ReductionRule(8)
val productRule = ReductionRule(9)
val notEqualRule = ReductionRule(10)
val logicalOrRule = ReductionRule(11)
val sumRule = ReductionRule(12)

/**
 * Reduces [expression] (variables read, signs and brackets folded), then gives [rule] the first
 * operation of [type] whose operands are all values, innermost and leftmost first. The step is the
 * expression with that operation replaced by the rule's value, reduced again; or the reduced
 * expression when no rule gives a value; null when nothing changes.
 */
suspend fun applyOperator(
    type: OperatorType,
    evaluator: ForwardingScriptContext,
    expression: Expression,
    rule: suspend (Expression) -> Expression?,
): ReductionStep? {
    val reduced = expression.reduce(evaluator)
    val applied = applyFirst(type, reduced, rule)?.reduce(evaluator)
    return when {
        applied != null -> ReductionStep(applied)
        reduced != expression -> ReductionStep(reduced)
        else -> null
    }
}

private suspend fun applyFirst(type: OperatorType, expression: Expression, rule: suspend (Expression) -> Expression?): Expression? {
    val children = expression.children
    for ((index, child) in children.withIndex()) {
        val applied = applyFirst(type, child, rule) ?: continue
        return expression.withChildren(ArrayList(children).also { it[index] = applied })
    }
    return if (type.appliesTo(expression) && children.all { it is LiteralValue }) rule(expression) else null
}

/** The value of [source], a script of one or more lines; void when it gives none. */
suspend fun evaluate(source: String, evaluator: ForwardingScriptContext): Expression =
    FormulaParser(source, evaluator).parse() ?: VoidExpression

fun evaluateConstant(evaluator: ForwardingScriptContext, constant: Expression) = constant.evaluate(evaluator)

suspend fun evaluateFunction(evaluator: ForwardingScriptContext, call: Expression) = ExpressionCallEvaluator(evaluator)(call)

@Suppress("UNCHECKED_CAST")
private suspend fun apply(rule: Any, operation: Expression) = (rule as suspend (Expression) -> Expression?)(operation)

suspend fun reduceGreaterOrEqual(operation: Expression) = apply(SortOrderChecker(2, null), operation)

suspend fun reduceLessOrEqual(operation: Expression) = apply(PairOrderChecker(2, null), operation)

/** A subtraction comes as the sum of the left operand and the right one negated (ParserState). */
suspend fun reduceSum(operation: Expression) = apply(SumMergeCoroutine(2, null), BracketExpression(operation.children))

fun reduceDivision(operation: Expression) = numbers(operation) { a, b -> NumberNode.of(a / b) }

fun reduceProduct(operation: Expression) = numbers(operation) { a, b -> NumberNode.of(a * b) }

fun reduceGreater(operation: Expression) = numbers(operation) { a, b -> BooleanNode.of(a > b) }

fun reduceLess(operation: Expression) = numbers(operation) { a, b -> BooleanNode.of(a < b) }

fun reduceEqual(operation: Expression) = BooleanNode.of(operation.children[0] == operation.children[1])

fun reduceNotEqual(operation: Expression) = BooleanNode.of(operation.children[0] != operation.children[1])

fun reduceLogicalAnd(operation: Expression) = booleans(operation) { a, b -> a && b }

fun reduceLogicalOr(operation: Expression) = booleans(operation) { a, b -> a || b }

private fun numbers(operation: Expression, compute: (Double, Double) -> Expression): Expression {
    val (a, b) = operation.children.map { (it as? NumberNode ?: throw InvalidOperandException(it, operation.getToken())).value }
    return compute(a, b)
}

private fun booleans(operation: Expression, compute: (Boolean, Boolean) -> Boolean): Expression {
    val (a, b) = operation.children.map { (it as? BooleanNode ?: throw InvalidOperandException(it, operation.getToken())).value }
    return BooleanNode.of(compute(a, b))
}
