/*
 * Checks how WidgetData serializes with a plain Json instance and how it reports a missing layer.
 * When decoding, only appWidgetId must be present. When encoding, fields left at their defaults
 * are not written. Looking up a layer by an unknown id returns null and leaves one error line
 * under the WidgetData log tag, where Robolectric's ShadowLog collects it.
 */
package io.github.quanolix.sukko.core.model

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import unnamed.Session
import unnamed.WidgetData

@RunWith(AndroidJUnit4::class)
class WidgetDataRulesTest {
    @Test
    fun onlyAppWidgetIdIsRequiredAndDefaultsAreNotWritten() {
        // Empty layers and an empty Session are the defaults, so only the id and the non-default
        // name appear in the JSON.
        val widget = WidgetData(4, "Clock", emptyList<Any>(), Session())
        val json = Json.encodeToString(widget)
        assertEquals("""{"appWidgetId":4,"name":"Clock"}""", json)
        // Decoding fills the left-out fields with the same defaults, which gives an equal object.
        assertEquals(widget, Json.decodeFromString<WidgetData>(json))
        // Decoding fails without appWidgetId.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<WidgetData>("""{"name":"Clock"}""") }
    }

    @Test
    fun aMissingLayerIdGivesNullAndLogsAnError() {
        // Widget 4 has no layers, so every id is missing.
        assertNull(WidgetData(4).getLayerById(9))
        // Exactly one log entry is expected for the tag, with the id in its message.
        assertEquals(listOf("getLayerById: 9 not found"), ShadowLog.getLogsForTag("WidgetData").map { it.msg })
    }
}
