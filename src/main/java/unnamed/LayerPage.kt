package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import io.github.quanolix.sukko.R
import kotlinx.serialization.Serializable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A layer's page in the editor: whether it shows and its kind's own settings, then its modifiers, each with its values'
 * inputs and buttons to move it up or remove it, a button that adds one, and its click actions. Each change is handed to [onChange] (the
 * editor's WidgetStateHolder.onLayerChange).
 */
@Serializable
data class LayerRoute(val appWidgetId: Int, val layerId: Int) : Route

/** The page of the layer [layerId] of the widget that [holder] edits, under a bar with a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LayerScene(holder: WidgetStateHolder, layerId: Int, onNavigateUp: () -> Unit) {
    val widget = holder.widgetState.collectAsState().value as WidgetData?
    val layer = widget?.getLayerById(layerId)
    SceneFrame(
        title = { Text(layer?.name ?: layer?.let { "${ComposeResources.get(it.style, currentComposer)} ${it.id}" } ?: "") },
        navigationIcon = {
            IconButton(onClick = onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back)) }
        },
    ) { padding ->
        if (layer != null) {
            Box(Modifier.padding(padding)) { LayerPage(layer, widget.globals, holder::onLayerChange) }
        }
    }
}

@Composable
fun LayerPage(layer: PreviewItem, session: Session, onChange: (LayerChange) -> Unit) {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(8.dp)) {
        EnabledStateInput(layer.isEnabled(), session.booleans) { onChange(LayerUpdate(layer.withEnabledState(it))) }
        LayerSettings(layer, session) { onChange(LayerUpdate(it)) }
        @Suppress("UNCHECKED_CAST")
        val modifiers = layer.items as List<WidgetModifier>
        modifiers.forEachIndexed { index, modifier ->
            Card(Modifier.padding(vertical = 8.dp)) {
                Row {
                    Text(ComposeResources.get(modifier.config, currentComposer), Modifier.weight(1f).padding(16.dp))
                    if (index > 0) {
                        IconButton({ onChange(WidgetModifierReplaceChange(modifiers.moved(index, index - 1), layer.id)) }) {
                            Icon(Icons.Filled.KeyboardArrowUp, "Up")
                        }
                    }
                    IconButton({ onChange(WidgetModifierRemoveChange(modifier, layer.id)) }) {
                        Icon(Icons.Filled.Delete, "Remove")
                    }
                }
                ModifierInputs(modifier, session) { onChange(ModifierUpdate(it, layer.id)) }
            }
        }
        var adding by remember { mutableStateOf(false) }
        val addModifier = ComposeResources.get(StringResourceSupplier(0).create() as LayerStyle, currentComposer)
        TextButton({ adding = true }) { Text(addModifier) }
        if (adding) {
            SelectionDialog(addModifier, { adding = false }, modifierKinds(), null, { it.config }, {
                onChange(WidgetModifierAddChange(it, layer.id))
            }, null)
        }
        ClickActionsEditor(layer, onChange)
    }
}

/** A modifier of each kind the build holds, at its defaults (the editor gives it its id). */
fun modifierKinds(): List<WidgetModifier> = listOf(
    ColdHeightModifier(0), ColdOffsetModifier(0), ColdFillMaxHeightModifier(0), ColdColumnWeightModifier(0),
    ColdAspectRatioModifier(0), ColdBackgroundColorModifier(0),
)

private fun <T> List<T>.moved(from: Int, to: Int): List<T> = toMutableList().apply { add(to, removeAt(from)) }

/** A value's name over its input (StringResourceSupplier's editor keys for modifiers' values). */
@Composable
fun ValueTitle(key: Int) {
    Text(ComposeResources.get(StringResourceSupplier(key).create() as LayerStyle, currentComposer), Modifier.padding(start = 16.dp, top = 8.dp))
}

/** The inputs of each value of [modifier]'s kind. */
@Composable
fun ModifierInputs(modifier: WidgetModifier, session: Session, onUpdate: (WidgetModifier) -> Unit) {
    when (modifier) {
        is ColdHeightModifier -> ScriptableDpInput(modifier.height, session.dps) { onUpdate(modifier.copy(height = it)) }
        is ColdOffsetModifier -> {
            ValueTitle(29)
            ScriptableDpInput(modifier.x, session.dps) { onUpdate(modifier.copy(x = it)) }
            ValueTitle(12)
            ScriptableDpInput(modifier.y, session.dps) { onUpdate(modifier.copy(y = it)) }
        }
        is ColdFillMaxHeightModifier -> ScriptableDoubleInput(modifier.fraction, session.doubles) { onUpdate(modifier.copy(fraction = it)) }
        is ColdColumnWeightModifier -> {
            ScriptableDoubleInput(modifier.weight, session.doubles, erased(ItemClickHandler(onUpdate, modifier, 0)))
            EnabledStateInput(modifier.fill, session.booleans, erased(ItemClickHandler(onUpdate, modifier, 1)))
        }
        is ColdAspectRatioModifier -> {
            ValueTitle(7)
            ScriptableDoubleInput(modifier.ratio, session.doubles) { onUpdate(modifier.copy(ratio = it)) }
            EnabledStateInput(modifier.matchHeightConstraintsFirst, session.booleans) {
                onUpdate(modifier.copy(matchHeightConstraintsFirst = it))
            }
        }
        is ColdBackgroundColorModifier -> {
            ValueTitle(24)
            ColorSourceInput(modifier.color, session.colors) { onUpdate(modifier.copy(color = it)) }
            val shape = modifier.shapeSource
            val corners = shape as? CutCornersPercent ?: CutCornersPercent(0, true)
            ChoiceInput(StringResourceSupplier(18).create() as LayerStyle, listOf(CircleShape.INSTANCE, corners), shape, {
                if (it is CutCornersPercent) it.descriptor else CircleShape.circleName
            }) { onUpdate(modifier.copy(shapeSource = it)) }
            if (shape is CutCornersPercent) {
                FixedInput(shape.percent.toString(), String::toIntOrNull) { onUpdate(modifier.copy(shapeSource = CutCornersPercent(it as Int, shape.isRounded))) }
            }
        }
    }
}
