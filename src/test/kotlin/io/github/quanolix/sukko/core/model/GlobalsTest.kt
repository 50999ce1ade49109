/*
 * Decodes a globals Session from JSON and checks its typed items, its round trip and how values
 * resolve through it by id. The session is decoded once per test instance from a literal in which
 * some globals refer to other globals. Resolution runs in a coroutine with a Request that holds no
 * script context, and it looks values up in that session. A reference to an id the session lacks
 * ends in a ClassCastException.
 */
package io.github.quanolix.sukko.core.model

import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AppJson
import unnamed.BooleanItem
import unnamed.ConstantEnabledState
import unnamed.DoubleItem
import unnamed.DpItem
import unnamed.EnabledState
import unnamed.Request
import unnamed.ScriptableDouble
import unnamed.ScriptableDoubleGlobal
import unnamed.ScriptableDp
import unnamed.Session

@RunWith(AndroidJUnit4::class)
class GlobalsTest {
    /**
     * Package prefix of the serialized value types in the literal.
     */
    private val basic = "io.github.quanolix.sukko.core.model.basic"

    // The dp global #8 takes its value from #7; the boolean #2 from the boolean #1.
    private val json = """{"booleans":[{"id":1,"label":"on","value":{"type":"$basic.ScriptableBoolean.Constant","value":true}},""" +
        """{"id":2,"label":"same","value":{"type":"$basic.ScriptableBoolean.Global","id":1}}],""" +
        """"doubles":[{"id":5,"label":"f","value":{"type":"$basic.ScriptableDouble.Constant","value":0.5}}],""" +
        """"dps":[{"id":7,"label":"h","value":{"type":"$basic.ScriptableDp.Constant","value":30.0}},""" +
        """{"id":8,"label":"h2","value":{"type":"$basic.ScriptableDp.Global","id":7}}]}"""

    /**
     * Decoded with the same AppJson instance that the round-trip test encodes with.
     */
    private val session = AppJson.decodeFromString(Session.serializer(), json)

    @Test
    fun globalsDecodeTypedAndRoundTrip() {
        // Booleans decode to enabled states: a constant becomes ConstantEnabledState and a global
        // reference becomes EnabledState.Global with the referenced id.
        assertEquals(listOf(BooleanItem(1, "on", ConstantEnabledState(true)), BooleanItem(2, "same", EnabledState.Global(1))), session.booleans)
        assertEquals(listOf(DoubleItem(5, "f", ScriptableDouble.Constant(0.5))), session.doubles)
        // #8 keeps its reference to #7 after decoding; decoding does not resolve it.
        assertEquals(DpItem(8, "h2", ScriptableDp.Global(7)), session.dps[1])
        // Encoding gives the literal back character for character, so its key order and fields
        // must match the encoder's output exactly.
        assertEquals(json, AppJson.encodeToString(Session.serializer(), session))
    }

    @Test
    fun layerValuesResolveThroughTheirGlobals() = runBlocking {
        val request = Request(null)
        // #8 resolves through #7 to its 30 dp constant, two lookups deep.
        assertEquals(30.dp, ScriptableDp.Global(8).resolve(request, session))
        // Boolean #2 resolves through #1 to true.
        assertEquals(true, EnabledState.Global(2).resolve(request, session))
        // The double must resolve exactly, since the delta is zero.
        assertEquals(0.5, ScriptableDoubleGlobal(5).resolve(request, session), 0.0)
    }

    @Test
    fun aMissingGlobalFails() {
        // StyleResolver gives a missing global's getResult(), which is no dp.
        assertThrows(ClassCastException::class.java) { runBlocking { ScriptableDp.Global(9).resolve(Request(null), session) } }
    }
}
