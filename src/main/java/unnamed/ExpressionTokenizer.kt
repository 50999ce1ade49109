package unnamed

internal fun tokenizeExpression(input: String): List<Token> {
    if (input.isEmpty()) return emptyList()
    val tokens = mutableListOf<Token>()
    var i = 0
    while (i != input.length) {
        // The first entry in Token.all that matches wins, so the order of Token.all decides
        // between tokens whose texts overlap.
        val match = Token.all.firstOrNull {
            // The end index is capped at the input length so a token near the end is compared
            // without going out of range.
            input.substring(
                i, (i + it.text.length).coerceAtMost(input.length)
            ) == it.text
        }
        if (match != null) {
            tokens.add(match)
            i += match.text.length
            continue
        }

        // If match was not found
        when {
            // A number is the longest run of digits and dots, for example "12.5" or ".5".
            input[i].let { it.isDigit() || it == '.' } -> {
                var numStr = input.substring(i)

                for ((index, character) in numStr.withIndex()) {
                    if (!character.isDigit() && character != '.') {
                        numStr = numStr.substring(0, index)
                        break
                    }
                }

                tokens.add(NumberToken(numStr))
                i += numStr.length
                continue
            }

            // An escaped character is kept as is without the backslash. Without a closing quote,
            // no token is added and only the quote is skipped.
            input[i] == '"' -> {
                val stringValue = input.substring(i)
                var collected: String? = null
                var escaped = false
                var seenQuote = false
                var escapes = 0
                val buffer = StringBuilder()

                for (ch in stringValue) {
                    when {
                        escaped -> {
                            buffer.append(ch)
                            escaped = false
                        }

                        ch == '\\' -> {
                            escaped = true
                            escapes++
                        }
                        ch == '"' -> {
                            if (seenQuote) {
                                collected = buffer.toString()
                                break
                            } else {
                                seenQuote = true
                            }
                        }

                        else -> {
                            if (seenQuote) buffer.append(ch) else Unit
                        }
                    }
                }

                if (collected != null) {
                    val token = StringToken(collected)
                    tokens.add(token)
                    i += collected.length + escapes + 2
                    continue
                }
            }

            // An identifier starts with a letter and continues through letters and digits.
            input[i].isLetter() -> {
                val str = input.substring(i)
                var name = str

                for ((index, character) in str.withIndex()) {
                    if (!character.isLetterOrDigit()) {
                        name = name.substring(0, index)
                        break
                    }
                }

                tokens.add(IdentifierToken(name))
                i += name.length
                continue
            }
        }
        // A character that starts no token, such as a space, is skipped.
        i += 1
    }

    // Replace minus tokens at the start or after an OperandToken or OpeningToken
    tokens.onEachIndexed { index, token ->
        if (token != NegateToken) return@onEachIndexed

        if (index == 0) {
            tokens[index] = ZeroLiteral
            return@onEachIndexed
        }

        val previous = tokens[index - 1]
        if (previous is OperandToken || previous is OpeningToken) {
            tokens[index] = ZeroLiteral
        }
    }

    return tokens
}
