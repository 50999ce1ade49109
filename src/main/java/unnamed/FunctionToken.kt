package unnamed

/** A function name; its arguments follow in brackets, as many as its arity. */
abstract class FunctionToken(private val text: String, private val arity: Int) : Token {
    override fun getText() = text

    fun arity() = arity

    override fun toString() = text
}

/** format(pattern): the time now in the pattern. */
object FormatStringToken : FunctionToken("format", 1)

/** formatInZone(pattern, timeZoneId): the time now in the pattern, in another time zone. */
object UnaryStringToken : FunctionToken("formatInZone", 2)

/** uppercase(text) */
object VariantStringToken : FunctionToken("uppercase", 1)

/** join(separator, text) */
object SecondaryStringToken : FunctionToken("join", 2)

/** if(condition, then, else) */
object BoolStringToken : FunctionToken("if", 3)

/** formatTimestamp(millis, pattern) */
object NumberStringToken : FunctionToken("formatTimestamp", 2)
