@file:JvmName("ColorPicker")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/*
 * What ColorSelector calls: the pick handed on (SelectAction), its restart (PickerRecompose) and the picker itself
 * (ColorPickers.picker): a colour's hex text (colorToHex, hexToColor), the widget's colour
 * globals as its palette and the theme's Material You roles.
 */

/** Hands the picked colour on to [callback] ([kind] tells which selector made it). */
class SelectAction(private val callback: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(picked: Any?): Any? = callback(picked)
}

/** ColorSelector's restart with the same arguments. */
class PickerRecompose(
    private val onDismiss: () -> Any?, private val onValueSelected: (Any?) -> Any?, private val value: ColorSource,
    private val globals: Session, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ColorSelector(onDismiss, onValueSelected, value, globals, composer, changed or 1)
}

/** A swatch of [source]'s colour as [request] draws it, worked out by the selector's producer (ColorLoadCollector). */
@Composable
fun ColorSwatch(source: ColorSource, request: Request, session: Session, label: String, onClick: (() -> Unit)?) {
    val color by produceState(Color.Unspecified, source, session) { ColorLoadCollector(source, request, session).invoke(this) }
    Box(
        Modifier.padding(4.dp).size(32.dp).background(if (color.isSpecified) color else Color.Transparent, CircleShape)
            .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape)
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .semantics { contentDescription = label },
    )
}

/** The drawing a picker's swatches are worked out in: the device's script context and theme colours. */
@Composable
fun rememberSwatchRequest(): Request {
    val context = LocalContext.current
    return remember(context) { Request(DeviceScriptContext(context), colors = SystemColorSchemes.of(context)) }
}

/**
 * The colour picker: the picked colour's swatch and its hex text (RRGGBB or AARRGGBB), the
 * widget's colour globals and the theme's Material You roles to pick from; confirming hands the
 * picked colour to [onSelect].
 */
@Composable
fun ColorPicker(onDismiss: () -> Any?, onSelect: (Any?) -> Any?, initial: ColorSource, globals: Session) {
    var picked by remember { mutableStateOf(initial) }
    var hex by remember { mutableStateOf((initial as? ColorSource.Constant)?.let { colorToHex(Color(it.color).value.toLong()) } ?: "") }
    val request = rememberSwatchRequest()
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton({ onSelect(picked); onDismiss() }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton({ onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                TextField(hex, {
                    hex = it
                    runCatching { Color(it.hexToColor().toULong()).toArgb() }.getOrNull()?.let { c -> picked = ColorSource.Constant(c) }
                }, singleLine = true, leadingIcon = { ColorSwatch(picked, request, globals, "picked", null) })
                for (row in globals.colors.chunked(6)) Row {
                    for (global in row) {
                        ColorSwatch(ColorSource.Global(global.id), request, globals, global.label) { picked = ColorSource.Global(global.id) }
                    }
                }
                Text(ComposeResources.get(InputMode.MaterialYou.label, currentComposer), Modifier.padding(top = 8.dp))
                for (row in ColorRole.entries.chunked(6)) Row {
                    for (role in row) {
                        val source = ThemeColorSource(ThemeColor(role))
                        ColorSwatch(source, request, globals, role.name) { picked = source }
                    }
                }
            }
        },
    )
}
