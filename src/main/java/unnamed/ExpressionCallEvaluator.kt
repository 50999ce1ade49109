/*
 * Evaluates a call expression on text, boolean and number arguments once its argument count
 * matches the function's arity. Each argument is unpacked down to its raw value. An unset token or
 * value, or an argument of another non-literal kind, yields null, while a literal of the wrong
 * type throws ArgumentMismatchException. Expressions that are not calls also yield null.
 */
package unnamed

import java.util.Locale

class ExpressionCallEvaluator(private val evaluator: ScriptContext) {
    suspend operator fun invoke(expression: Expression) = when (expression) {
        is CallValue -> when (expression.args.size) {
            // A count that differs from the arity throws with the expected arity, and a function
            // not listed here throws NoWhenBranchMatchedException.
            expression.`fun`.arity() -> when (expression.`fun`) {
                // Reads only the first argument and wraps the context's format of its text in a
                // new TextNode.
                FormatStringToken -> when (val op0 = expression.args[0]) {
                    is TextNode -> when (val content0 = op0.token) {
                        // A text node without a token yields null instead of throwing, and so does
                        // a token whose value is null.
                        null -> null
                        else -> when (val str = content0.value) {
                            null -> null
                            else -> TextNode(evaluator.format(str))
                        }
                    }

                    is LiteralValue -> throw ArgumentMismatchException(expression, TextNode::class, op0)
                    else -> null
                }

                // Both text values go to formatInZone. The first argument is checked fully before
                // the second is read, so a bad first argument decides the outcome.
                UnaryStringToken -> when (val op0 = expression.args[0]) {
                    is TextNode -> when (val content0 = op0.token) {
                        null -> null
                        else -> when (val str = content0.value) {
                            null -> null
                            else -> when (val op1 = expression.args[1]) {
                                is TextNode -> when (val content1 = op1.token) {
                                    null -> null
                                    else -> when (val texts = content1.value) {
                                        null -> null
                                        else -> TextNode(
                                            evaluator.formatInZone(
                                                str,
                                                texts
                                            )
                                        )
                                    }
                                }

                                is LiteralValue -> throw ArgumentMismatchException(expression, TextNode::class, op1)
                                else -> null
                            }
                        }
                    }

                    is LiteralValue -> throw ArgumentMismatchException(expression, TextNode::class, op0)
                    else -> null
                }

                // Locale.ROOT keeps the result independent of the default locale, so "i" becomes
                // "I" even under a Turkish locale.
                VariantStringToken -> when (val op0 = expression.args[0]) {
                    is TextNode -> when (val content0 = op0.token) {
                        null -> null
                        else -> when (val str = content0.value) {
                            null -> null
                            else -> TextNode(
                                str.uppercase(
                                    Locale.ROOT
                                )
                            )
                        }
                    }

                    is LiteralValue -> throw ArgumentMismatchException(expression, TextNode::class, op0)
                    else -> null
                }

                // The first text is the delimiter that String.join places between the elements of
                // the second.
                SecondaryStringToken -> when (val op0 = expression.args[0]) {
                    is TextNode -> when (val content0 = op0.token) {
                        null -> null
                        else -> when (val str = content0.value) {
                            null -> null
                            else -> when (val op1 = expression.args[1]) {
                                is TextNode -> when (val content1 = op1.token) {
                                    null -> null
                                    else -> when (val texts = content1.value) {
                                        null -> null
                                        else -> TextNode(
                                            java.lang.String.join(
                                                str,
                                                texts
                                            )
                                        )
                                    }
                                }

                                is LiteralValue -> throw ArgumentMismatchException(expression, TextNode::class, op1)
                                else -> null
                            }
                        }
                    }

                    is LiteralValue -> throw ArgumentMismatchException(expression, TextNode::class, op0)
                    else -> null
                }

                // Returns the second or third argument unevaluated: a true value picks args[1],
                // and any other value picks args[2].
                BoolStringToken -> when (val op0 = expression.args[0]) {
                    is BooleanNode -> when (val ge = op0.value) {
                        true -> expression.args[1]
                        else -> expression.args[2]
                    }

                    is LiteralValue -> throw ArgumentMismatchException(expression, BooleanNode::class, op0)
                    else -> null
                }

                // formatTimestamp receives op0.value.toLong(), not the raw number.
                NumberStringToken -> when (val op0 = expression.args[0]) {
                    is NumberNode -> when (val i = op0.value.toLong()) {
                        else -> when (val op1 = expression.args[1]) {
                            is TextNode -> when (val content1 = op1.token) {
                                // The number has already been read at this point, but a missing
                                // token or value in the second argument still yields null.
                                null -> null
                                else -> when (val texts = content1.value) {
                                    null -> null
                                    else -> TextNode(
                                        evaluator.formatTimestamp(
                                            i,
                                            texts
                                        )
                                    )
                                }
                            }

                            is LiteralValue -> throw ArgumentMismatchException(expression, TextNode::class, op1)
                            else -> null
                        }
                    }

                    is LiteralValue -> throw ArgumentMismatchException(expression, NumberNode::class, op0)
                    else -> null
                }

                else -> throw NoWhenBranchMatchedException()
            }

            else -> throw ArgumentMismatchException(expression, expression.`fun`.arity())
        }

        else -> null
    }
}
