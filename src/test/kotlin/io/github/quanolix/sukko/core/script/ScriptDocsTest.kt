/*
 * Checks the JSON form of the script reference: constants, methods and templates decode into Docs
 * and encode back to the same text. The DocsSerializer instance is cast to a typed serializer so
 * that a plain Json can use it. A template must carry its script, and decoding names the missing
 * field when it does not.
 */
package io.github.quanolix.sukko.core.script

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.ConstantValue
import unnamed.Docs
import unnamed.DocsSerializer
import unnamed.Template

class ScriptDocsTest {
    /**
     * A method with only a name is enough to decode; names and descriptions are maps keyed by
     * language.
     */
    private val json = """{"constants":[{"name":{"en":"Pi"},"returnTypes":["number"],"description":{"en":"The circle constant"},"api":"pi"}],""" +
        """"methods":[{"name":{"en":"Round"}}],"templates":[{"name":{"en":"Half"},"returnTypes":["number"],"script":"pi / 2"}]}"""

    @Suppress("UNCHECKED_CAST")
    private val serializer = DocsSerializer.INSTANCE as kotlinx.serialization.KSerializer<Docs>

    @Test
    fun theScriptReferenceReadsAndWritesBack() {
        val docs = Json.decodeFromString(serializer, json)
        // Items come back as the concrete ConstantValue and Template types.
        val constant = docs.constants[0] as ConstantValue
        assertEquals(listOf("pi", "Pi", "number"), listOf(constant.api, constant.name["en"], constant.returnTypes[0]))
        assertEquals("pi / 2", (docs.templates[0] as Template).script)
        // The round trip writes exactly the literal, so nothing is added for the method's left-out
        // fields.
        assertEquals(json, Json.encodeToString(serializer, docs))
    }

    @Test
    fun aTemplateWithoutItsScriptIsRefused() {
        val e = assertThrows(MissingFieldException::class.java) {
            // name and returnTypes are given, though empty, so script is the only missing field.
            Json.decodeFromString(serializer, """{"constants":[],"methods":[],"templates":[{"name":{},"returnTypes":[]}]}""")
        }
        assertEquals(listOf("script"), e.missingFields)
    }
}
