package unnamed

/**
 * Converts a string [expression] into [Expression]s, using a [ForwardingScriptContext] to store variables.
 */
class FormulaParser(
    private val expression: String,
    private val environment: ForwardingScriptContext,
) {
    /**
     * Returns the lines of the [expression] string, excluding blank ones.
     */
    private fun parseNonBlankStatements(): Sequence<String> {
        return expression.lineSequence()
            .filterNot { it.isBlank() }
    }

    suspend fun parse(): Expression? {
        var result: Expression? = null

        for (statement in parseNonBlankStatements()) {
            // Convert the statement into a list of tokens
            val tokens = tokenizeExpression(statement)

            // Convert tokens into postfix notation using the Shunting-Yard algorithm
            val nodes = tokens
                .mapTokensToNodes()

            val evaluatedExpressions = nodes
                .map { it.evaluate(environment) }

            // Use the last value returned by the environment, or the expression itself if there is none
            val nonNullReturnValues = evaluatedExpressions
                .map {
                    val returned = reduceFully(environment, it).lastOrNull()
                    if (returned != null) returned.expression else it
                }

            // Zero values keep the previous result, and several values are joined into one string.
            when (nonNullReturnValues.size) {
                0 -> {}
                1 -> {
                    val single = nonNullReturnValues.first()
                    if (single is AssignmentExpression) {
                        // An assignment stores the value in the environment and keeps the previous result
                        val target = single.operands[0]
                        // Only a variable can receive an assignment.
                        if (target !is VariableNode) {
                            throw NotAssignableException(target.type.displayName)
                        }
                        environment.cache[target] = single.operands[1]
                    } else {
                        result = single
                    }
                }
                else -> result = TextNode(nonNullReturnValues.joinToString("") { it.text })
            }
        }

        // Null when every statement was blank, produced no values, or was an assignment.
        return result
    }

    private fun List<Token>.mapTokensToNodes(): List<Expression> {
        val state = ParserState(this)
        // No tokens means no nodes, which parse() treats as a statement with no values.
        if (isEmpty()) {
            return emptyList()
        }

        for (token in this) {
            when (token) {
                CommaToken -> {
                    // A comma flushes every pending operator of the current argument. On an empty
                    // operator stack, last() throws NoSuchElementException.
                    if (state.stack.last() !is LeftBracketToken) {
                        while (state.stack.lastOrNull().let { it != null && it !is LeftBracketToken }) {
                            state.reduceStack()
                        }
                    }
                }
                is NumberToken -> state.list.add(NumberNode(token, false))
                is StringToken -> state.list.add(TextNode(token))
                NullToken -> state.list.add(NullExpression)
                VoidToken -> state.list.add(VoidExpression)
                is ConstantToken -> state.list.add(ConstantExpression(token))
                is FunctionToken -> state.stack.add(token)
                is OperatorToken -> {
                    // Pop operators with higher precedence, or equal precedence when left-associative
                    var top = state.stack.lastOrNull()
                    while (top is OperatorToken) {
                        // Stop popping when the top binds less tightly, or equally tightly and the
                        // incoming operator is not left-associative, so right-associative chains
                        // stay stacked.
                        if (top.precedence <= token.precedence &&
                            (top.precedence != token.precedence || token.associativity != Associativity.LEFT)
                        ) {
                            break
                        }
                        state.reduceStack()
                        top = state.stack.lastOrNull()
                    }
                    state.stack.add(token)
                }
                is IdentifierToken -> state.list.add(VariableNode(token))
                LeftBracketToken -> state.stack.add(token)
                RightBracketToken -> {
                    while (state.stack.lastOrNull() != LeftBracketToken) {
                        state.reduceStack()
                    }
                    require(state.stack.last() == LeftBracketToken)
                    state.reduceStack()
                    // A function token sits under its opening bracket, so it is popped only after
                    // its bracket group has been closed.
                    if (state.stack.lastOrNull() is FunctionToken) {
                        require(state.list.last() is BracketExpression) { "Function is missing brackets" }
                        state.reduceStack()
                    }
                }
            }
        }

        while (state.stack.isNotEmpty()) {
            // A left bracket still on the stack at the end was never closed.
            if (state.stack.lastOrNull() is LeftBracketToken) {
                throw IllegalArgumentException("Missing right bracket")
            }
            state.reduceStack()
        }
        return state.list
    }
}
