package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// A modifier's name is WidgetModifier.config, read with ComposeResources.get. What
// WidgetModifierEditor calls and no other file holds (EditorScope, ModifierMenuState, EditorCard,
// ModifierControls, a modifier's icon) is written below.

@Composable
fun EditorScope.WidgetModifierEditor(
    widgetModifier: WidgetModifier,
    onUpdateModifier: (WidgetModifier) -> Unit,
    menuState: ModifierMenuState,
) {
    EditorCard(
        Modifier,
        ComposeResources.get(widgetModifier.config, currentComposer),
        widgetModifier.icon.resolve(),
        menuState,
    ) {
        ModifierControls(menuState, onUpdateModifier, widgetModifier)
    }
}

/** What a layer's page hands its modifiers' editors: the widget's globals, which their values may use. */
class EditorScope(val session: Session)

/** A modifier card's menu: [onMoveUp] (null for the first modifier) and [onRemove]. */
class ModifierMenuState(val onMoveUp: (() -> Unit)?, val onRemove: () -> Unit)

/** A modifier kind's icon: the layers' placeholder, as no modifier kind has one of its own. */
val WidgetModifier.icon: LayerIcon get() = IconDefaults.defaultIcon()

fun LayerIcon.resolve(): ImageVector = image

/** A card with [icon], [title] and [menuState]'s buttons on its first row and [content] under them. */
@Composable
fun EditorCard(modifier: Modifier, title: String, icon: ImageVector, menuState: ModifierMenuState, content: @Composable () -> Unit) {
    Card(modifier.padding(vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.padding(start = 16.dp))
            Text(title, Modifier.weight(1f).padding(16.dp))
            menuState.onMoveUp?.let { IconButton(it) { Icon(Icons.Filled.KeyboardArrowUp, "Up") } }
            IconButton(menuState.onRemove) { Icon(Icons.Filled.Delete, "Remove") }
        }
        content()
    }
}

/** The inputs of [widgetModifier]'s values (the layer page's ModifierInputs). */
@Composable
fun EditorScope.ModifierControls(menuState: ModifierMenuState, onUpdateModifier: (WidgetModifier) -> Unit, widgetModifier: WidgetModifier) {
    ModifierInputs(widgetModifier, session, onUpdateModifier)
}
