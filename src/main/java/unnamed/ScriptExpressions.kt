/*
 * Defines the nodes of script expressions. Literal values end reduction. Constants are read from
 * the script context. Calls, brackets, assignments and binary operators hold children and rebuild
 * themselves through withChildren when a child changes. The type extension turns a node into the
 * display name that the exception classes use in their messages.
 */
package unnamed

/** A value that reduces no further. */
interface LiteralValue : Expression

class NumberNode(@JvmField val token: NumberToken, @JvmField val negative: Boolean) : LiteralValue {
    /**
     * The token holds only the digits; the sign is kept apart and applied here.
     */
    val value: Double get() = token.text.toDouble().let { if (negative) -it else it }

    override fun getToken(): Token = token

    /** Whole numbers show without a decimal point. */
    override fun asString(): String {
        val number = token.text.toDouble()
        // Whole values below 1e15 print as a long, while others use Double.toString. For example,
        // 1e7 prints as 10000000, 2.5 as 2.5, and 1e15 as 1.0E15.
        val text = if (number % 1.0 == 0.0 && number < 1e15) number.toLong().toString() else number.toString()
        return if (negative) "-$text" else text
    }

    /**
     * Equality compares signed values, so the tokens 2 and 2.0 give equal nodes, and hashCode
     * follows the same value.
     */
    override fun equals(other: Any?) = other is NumberNode && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = "NumberNode(${asString()})"

    companion object {
        /**
         * Stores the absolute value's text with a separate sign: of(-2.5) gives the token 2.5 with
         * negative true.
         */
        fun of(value: Double) = NumberNode(NumberToken(Math.abs(value).toString()), value < 0)
    }
}

sealed class BooleanNode(val value: Boolean) : LiteralValue {
    override fun getToken(): Token = if (value) ConstantToken.TRUE else ConstantToken.FALSE

    override fun toString() = "BooleanNode($value)"

    companion object {
        /**
         * Returns one of the two singletons, so equal booleans are always the same object.
         */
        fun of(value: Boolean): BooleanNode = if (value) TrueNode else FalseNode
    }
}

object TrueNode : BooleanNode(true)

object FalseNode : BooleanNode(false)

object NullExpression : LiteralValue {
    override fun getToken(): Token = NullToken
}

object VoidExpression : LiteralValue {
    override fun getToken(): Token = VoidToken
}

/** A keyword such as hour: its value is read from the script context. */
data class ConstantExpression(private val token: ConstantToken) : Expression {
    override fun getToken(): Token = token

    /**
     * Maps the context's raw value: null becomes NullExpression, a Boolean becomes a boolean node,
     * any Number becomes a double, and anything else becomes its text.
     */
    override fun evaluate(scriptContext: ForwardingScriptContext): Expression =
        when (val value = token.read(scriptContext)) {
            null -> NullExpression
            is Boolean -> BooleanNode.of(value)
            is Number -> NumberNode.of(value.toDouble())
            else -> TextNode(value.toString())
        }

    /** The constant rule reads it, as one step of its own. */
    override fun reduce(scriptContext: ForwardingScriptContext): Expression = this
}

/** A function applied to its arguments; ExpressionCallEvaluator computes it. */
data class CallValue(val `fun`: FunctionToken, val args: List<Expression>) : Expression {
    override fun getToken(): Token = `fun`

    override fun getChildren() = args

    override fun withChildren(children: ArrayList<Expression>): Expression = CallValue(`fun`, children)

    override fun asString() = "${`fun`.text}(${args.joinToString(", ") { it.asString() }})"
}

/** A group in brackets; once its content is a value, the brackets go. */
data class BracketExpression(val operands: List<Expression>) : Expression {
    override fun getToken(): Token = LeftBracketToken

    override fun getChildren() = operands

    override fun withChildren(children: ArrayList<Expression>): Expression = BracketExpression(children)

    override fun asString() = "(${operands.joinToString(", ") { it.asString() }})"

    override fun reduce(scriptContext: ForwardingScriptContext): Expression {
        val reduced = super.reduce(scriptContext)
        // A bracket whose only reduced child is a literal collapses to that literal: (2) becomes
        // 2, while (2, 3) or a bracket around an operation stays.
        val single = reduced.children.singleOrNull()
        return if (single is LiteralValue) single else reduced
    }
}

/** operands[0] = operands[1]. Only the value is reduced; the parser stores it under the variable. */
data class AssignmentExpression(val operands: List<Expression>) : Expression {
    override fun getToken(): Token = AssignToken

    override fun getChildren() = operands

    override fun withChildren(children: ArrayList<Expression>): Expression = AssignmentExpression(children)

    override fun asString() = "${operands[0].asString()} = ${operands[1].asString()}"

    override fun reduce(scriptContext: ForwardingScriptContext): Expression {
        val value = operands[1].reduce(scriptContext)
        // Returning this when the value did not reduce keeps the node equal, so applyOperator sees
        // no step.
        return if (value == operands[1]) this else AssignmentExpression(listOf(operands[0], value))
    }
}

/** A binary operation; a reduction rule computes it once both operands are values. */
data class OperatorExpression(private val token: OperatorToken, val operands: List<Expression>) : Expression {
    override fun getToken(): Token = token

    override fun getChildren() = operands

    override fun withChildren(children: ArrayList<Expression>): Expression = OperatorExpression(token, children)

    /**
     * Assumes exactly two operands, as an operator's rule does.
     */
    override fun asString() = "${operands[0].asString()} ${token.text} ${operands[1].asString()}"
}

enum class ExpressionType(val displayName: String) {
    NUMBER("number"),
    STRING("string"),
    BOOLEAN("boolean"),
    NULL("null"),
    VOID("void"),
    VARIABLE("variable"),
    CONSTANT("constant"),
    OPERATION("operation"),
}

/**
 * Calls, brackets, assignments and operators all fall to OPERATION.
 */
val Expression.type: ExpressionType
    get() = when (this) {
        is NumberNode -> ExpressionType.NUMBER
        is TextNode -> ExpressionType.STRING
        is BooleanNode -> ExpressionType.BOOLEAN
        NullExpression -> ExpressionType.NULL
        VoidExpression -> ExpressionType.VOID
        is VariableNode -> ExpressionType.VARIABLE
        is ConstantExpression -> ExpressionType.CONSTANT
        else -> ExpressionType.OPERATION
    }

class NotAssignableException(type: String) : IllegalArgumentException("Cannot assign to a $type")

class UndefinedVariableException(variable: VariableNode) :
    IllegalArgumentException("Unknown variable: ${variable.token.name}")

class InvalidOperandException(operand: Expression, token: Token) :
    IllegalArgumentException("Cannot apply ${token.text} to a ${operand.type.displayName}")

class ArgumentMismatchException(message: String) : IllegalArgumentException(message) {
    /**
     * The message gives the call's token text, the expected arity and the number of arguments
     * actually present.
     */
    constructor(call: Expression, arity: Int) :
        this("${call.token.text} takes $arity arguments, not ${call.children.size}")

    constructor(call: CallValue, expected: kotlin.reflect.KClass<*>, argument: Expression) :
        this("${call.`fun`.text} takes a ${expected.simpleName}, not a ${argument.type.displayName}")
}

class TypeMismatchException(result: Expression, expected: String) :
    IllegalArgumentException("The script gives a ${result.type.displayName}, not a $expected")
