package io.github.quanolix.sukko

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ColorSource
import unnamed.EnabledState
import unnamed.ForwardingScriptContext
import unnamed.NotAssignableException
import unnamed.Request
import unnamed.ScriptContext
import unnamed.ScriptableDouble
import unnamed.Session
import unnamed.TypeMismatchException
import unnamed.UndefinedVariableException
import unnamed.evaluateString

// Under Robolectric: evaluation hops to Dispatchers.Default, whose failures make kotlinx.coroutines
// look up android.os.Build, which can't load outside a sandbox.
@RunWith(AndroidJUnit4::class)
class FormulaParserTest {
    // The scripts below read nothing from where they run.
    private val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScriptContext::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as ScriptContext

    // FormulaParser parses each line and reduces it through reduceFully's rules.
    private fun run(script: String) = runBlocking { evaluateString(script, ForwardingScriptContext(unused)) }

    @Test
    fun scriptOfSeveralLinesGivesItsValue() {
        val script = """
            x = 2 + 3 * (4 - 1)
            y = -x / 2 + 10

            "x is " x ", y " y ", " uppercase("ok") " " if(y > 5, "big", "small")
        """
        assertEquals("x is 11, y 4.5, OK small", run(script))
        assertEquals(listOf("true", "false", "-2", "true", "true"), listOf("\"b\" >= \"a\"", "3 <= 2", "5 - 7", "!(1 > 2) && 1 != 2", "true && -1 < 0").map(::run))
        // A comma closes every operator of its argument; an escaped quote stays in its string, and uppercase keeps a percent sign.
        assertEquals(listOf("yes", "50% \"OFF\""), listOf("if(1 < 2 + 3 * 4, \"yes\", \"no\")", "uppercase(\"50% \\\"off\\\"\")").map(::run))
    }

    @Test
    fun errorPaths() {
        assertEquals("Missing right bracket", assertThrows(IllegalArgumentException::class.java) { run("(1 + 2") }.message)
        assertThrows(NotAssignableException::class.java) { run("1 = 2") }
        assertThrows(UndefinedVariableException::class.java) { run("a + 1") }
        // ParserState.reduceStack takes a function's last argument from the children of the operand on top: a bare string has none.
        assertThrows(NoSuchElementException::class.java) { run("uppercase \"a\"") }
    }

    @Test
    fun scriptedValuesTakeTheTypeTheyStandFor() = runBlocking {
        val request = Request(unused)
        assertEquals(true, EnabledState.Script("1 <= 2 && !false").resolve(request, Session()))
        assertEquals(Color.Red, ColorSource.Script("\"#FF0000\"").resolve(request, Session()))
        assertThrows(TypeMismatchException::class.java) { runBlocking { ScriptableDouble.Script("1 < 2").resolve(request, Session()) } }
        Unit
    }
}
