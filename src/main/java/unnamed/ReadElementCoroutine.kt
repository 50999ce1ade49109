package unnamed

public suspend fun ReadElementCoroutine(
  reader: TokenReader,
  scope: Token,
): ReadResult {
  val lexer = reader.lexer
  // Dispatches on the kind code of the next token
  return when (lexer.peekToken().toInt()) {
    // Codes 1 and 0 differ only in the flag passed. Any other code fails.
    1 -> reader.readValue(true)
    0 -> reader.readValue(false)
    8 -> reader.readArray()
    6 -> reader.readObject(scope)
    else -> lexer.fail("Can't begin reading element, unexpected token")
  }
}
