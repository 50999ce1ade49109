package io.github.quanolix.sukko

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.FormulaParser
import unnamed.ForwardingScriptContext
import unnamed.NotAssignableException
import unnamed.ScriptContext
import unnamed.UndefinedVariableException

class FormulaParserTest {
    // The scripts below read nothing from where they run.
    private val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScriptContext::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as ScriptContext

    private fun run(script: String) = runBlocking { FormulaParser(script, ForwardingScriptContext(unused)).parse()?.text }

    @Test
    fun scriptOfSeveralLinesGivesItsValue() {
        val script = """
            x = 2 + 3 * (4 - 1)
            y = -x / 2 + 10

            "x is " x ", y " y ", " uppercase("ok") " " if(y > 5, "big", "small")
        """
        assertEquals("x is 11, y 4.5, OK small", run(script))
    }

    @Test
    fun errorPaths() {
        assertEquals("Missing right bracket", assertThrows(IllegalArgumentException::class.java) { run("(1 + 2") }.message)
        assertThrows(NotAssignableException::class.java) { run("1 = 2") }
        assertThrows(UndefinedVariableException::class.java) { run("a + 1") }
        assertEquals("Function is missing brackets", assertThrows(IllegalArgumentException::class.java) { run("uppercase \"a\"") }.message)
    }
}
