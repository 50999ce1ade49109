package unnamed

/**
 * The shunting-yard stacks of one script line: operators waiting for their operands, and the
 * output of expressions built so far.
 */
class ParserState(val tokens: List<Token>) {
    val operators = mutableListOf<Token>()
    val output = mutableListOf<Expression>()

    /**
     * Pops the top operator and replaces the operands it takes on the output with the expression it
     * builds. Operands come off newest first, so right is popped before left. A left bracket groups
     * the top operand; a function takes its first arguments from the output and its last one from
     * the bracket on top.
     */
    fun popOperator() {
        val expression = when (val token = operators.removeLast()) {
            LeftBracketToken -> BracketExpression(listOf(output.removeLast()))
            is FunctionToken -> {
                require(output.lastOrNull() is BracketExpression) { "Function is missing brackets" }
                val last = output.removeLast().children.first()
                val arguments = List(token.arity() - 1) { output.removeLast() }.reversed()
                CallValue(token, arguments + last)
            }
            is OpeningToken -> UnaryOperatorNode(token, output.removeLast())
            is OperatorToken -> {
                val right = output.removeLast()
                val left = output.removeLast()
                if (token == AssignToken) AssignmentExpression(listOf(left, right))
                else OperatorExpression(token, listOf(left, right))
            }
            else -> throw IllegalStateException("Not allowed to pop for: $token")
        }
        output.add(expression)
    }
}
