package unnamed

// The tokens of a script line (see Token.all for the ones with a fixed text).

/** A number literal, such as 12.5 or .5. */
data class NumberToken(private val text: String) : Token {
    override fun getText() = text
}

/** A string literal, without its quotes. */
class StringToken(@JvmField val text: String) : Token {
    val value: String get() = text

    override fun getText() = text

    override fun equals(other: Any?) = other is StringToken && other.text == text

    override fun hashCode() = text.hashCode()

    override fun toString() = "StringToken(text=$text)"
}

/** A name that is no keyword: a variable. */
class IdentifierToken(@JvmField val name: String) : Token {
    override fun getText() = name

    override fun equals(other: Any?) = other is IdentifierToken && other.name == name

    override fun hashCode() = name.hashCode()

    override fun toString() = "IdentifierToken(name=$name)"
}

/** A keyword whose value the script context gives, such as hour or locale. */
class ConstantToken(private val text: String, val read: (ScriptContext) -> Any?) : Token {
    override fun getText() = text

    override fun toString() = text

    companion object {
        @JvmField
        val TRUE = ConstantToken("true") { true }

        @JvmField
        val FALSE = ConstantToken("false") { false }
    }
}

object NullToken : Token {
    override fun getText() = "null"
}

object VoidToken : Token {
    override fun getText() = "void"
}

object CommaToken : OperandToken {
    override fun getText() = ","
}

object LeftBracketToken : OperandToken {
    override fun getText() = "("
}

object RightBracketToken : Token {
    override fun getText() = ")"
}

/** A binary operator; an assignment binds least and groups from the right. */
abstract class InfixToken(
    private val text: String,
    private val precedence: Int,
    private val associativity: Associativity = Associativity.LEFT,
) : OperatorToken, OperandToken {
    override fun getText() = text

    override fun getPrecedence() = precedence

    override fun getAssociativity() = associativity

    override fun toString() = text
}

object AssignToken : InfixToken("=", 0, Associativity.RIGHT)

object OrToken : InfixToken("||", 1)

object EqualsToken : InfixToken("==", 3)

object NotEqualsToken : InfixToken("!=", 3)

object LessToken : InfixToken("<", 4)

object LessEqualToken : InfixToken("<=", 4)

object GreaterToken : InfixToken(">", 4)

object GreaterEqualToken : InfixToken(">=", 4)

object SumToken : InfixToken("+", 5)

/** Minus between two operands: a subtraction. The tokenizer turns a leading one into [ZeroLiteral]. */
object NegateToken : InfixToken("-", 5)

object ProductToken : InfixToken("*", 6)

object DivideToken : InfixToken("/", 6)

/** A prefix operator; it binds tighter than any infix one. */
abstract class PrefixToken(private val text: String) : OpeningToken {
    override fun getText() = text

    override fun getPrecedence() = 7

    override fun getAssociativity() = Associativity.RIGHT

    override fun toString() = text
}

/** Minus before an operand: the negation, 0 minus the operand. */
object ZeroLiteral : PrefixToken("-")

object NotToken : PrefixToken("!")
