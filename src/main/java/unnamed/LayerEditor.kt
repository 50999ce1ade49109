/*
 * Composables that edit an image layer's picture source and content scale. LayerEditor stacks the
 * source card over the content-scale row. Each of the two editors pairs its setting with an
 * OptionPickerDialog, which is open or closed through a PickerDialogState. A choice becomes a copy
 * of the layer, made by withSource or withStyle, and is handed to onUpdateLayer; nothing here
 * keeps the layer itself. LayerSourceContent adds controls that depend on the current source: a
 * link field, a gallery picker or an icon-pack chooser.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import okio.Path.Companion.toOkioPath

// LayerStyleEditor, LayerSourceEditor and LayerEditor edit an image layer (ColdImageLayer: its
// imageUriSource, whose labels are the core_model_image_uri_source_ keys, and its content scale);
// string resources are LayerStyle keys, read with ComposeResources.get, and an option's label its
// key. What they call is written below them.

@Composable
fun LayerStyleEditor(onUpdateLayer: (ColdImageLayer) -> Unit, layer: ColdImageLayer, enabled: Boolean) {
    // Starts closed; a click on the row opens it and the dialog's dismiss closes it.
    val dialogState = rememberPickerDialogState(PickerDialogValue.Closed)
    // Keyed on dialogState, so the same lambda instance is kept across recompositions.
    val openDialog = remember(dialogState) { { dialogState.show() } }
    SettingItem(
        modifier = Modifier.clickable(onClick = openDialog),
        title = { LayerStyleTitle() },
        enabled = enabled,
        summary = { LayerStyleSummary(layer) },
        shape = lastItemShape(),
    )
    val options = contentScales
    // Rebuilt when onUpdateLayer or layer changes, so a choice copies the layer as it is now, not
    // an older one.
    val onSelected = remember(onUpdateLayer, layer) { { style: Any? -> onUpdateLayer(layer.withStyle(style)) } }
    OptionPickerDialog(dialogState, onSelected, optionLabel = { (it as ContentScaleSource).label() }, options = options)
}

@Composable
fun LayerSourceEditor(onUpdateLayer: (ColdImageLayer) -> Unit, layer: ColdImageLayer, enabled: Boolean) {
    val dialogState = rememberPickerDialogState(PickerDialogValue.Closed)
    val title = ComposeResources.get(sourceTitleRes(), currentComposer)
    // Follows the current source; a gallery source that already holds a uri reads
    // "gallery_selected" instead of "gallery".
    val subtitle = ComposeResources.get(layer.imageUriSource.labelRes(), currentComposer)
    SettingCard(null, title, subtitle, enabled, firstItemShape()) {
        LayerSourceContent(dialogState, enabled, layer, onUpdateLayer)
    }
    // Every choice is an empty source, so picking Link again replaces an existing UrlUri with
    // UrlUri(null) and drops its url.
    val options = SourceOption.choices
    val onSelected = remember(onUpdateLayer, layer) { { source: Any? -> onUpdateLayer(layer.withSource(source)) } }
    OptionPickerDialog(dialogState, onSelected, optionLabel = { (it as UriSource).labelRes() }, options = options)
}

@Composable
fun LayerEditor(onUpdateLayer: (ColdImageLayer) -> Unit, layer: ColdImageLayer, enabled: Boolean) {
    // The source card has rounded top corners and the style row has rounded bottom corners, so in
    // this order they read as one rounded block.
    LayerSourceEditor(onUpdateLayer, layer, enabled)
    LayerStyleEditor(onUpdateLayer, layer, enabled)
}

enum class PickerDialogValue { Closed, Open }

/** Whether an option dialog is open. */
class PickerDialogState(initial: PickerDialogValue) {
    /**
     * Backed by Compose state, so show and hide recompose OptionPickerDialog, which reads value.
     */
    var value by mutableStateOf(initial)

    fun show() {
        value = PickerDialogValue.Open
    }

    fun hide() {
        value = PickerDialogValue.Closed
    }
}

/**
 * A plain remember with no keys: the state lasts across recompositions but not across a recreated
 * activity.
 */
@Composable
fun rememberPickerDialogState(initial: PickerDialogValue): PickerDialogState = remember { PickerDialogState(initial) }

/** While [state] is open, a list of [options], each named by [optionLabel]; choosing one hands it to [onSelected]. */
@Composable
fun OptionPickerDialog(state: PickerDialogState, onSelected: (Any?) -> Unit, optionLabel: (Any?) -> Any?, options: List<Any?>) {
    // Dismissing calls hide; the dialog is given an empty title.
    if (state.value == PickerDialogValue.Open) SelectionDialog("", { state.hide() }, options, null, optionLabel, onSelected, null)
}

/** A row of a group of settings: [title] over [summary], dimmed when not [enabled]. */
@Composable
fun SettingItem(modifier: Modifier, title: @Composable () -> Unit, enabled: Boolean, summary: @Composable () -> Unit, shape: Shape) {
    // A disabled row is drawn at 38% opacity; the caller's modifier, with its click handler, is
    // applied unchanged.
    ListItem(headlineContent = title, modifier = modifier.clip(shape).alpha(if (enabled) 1f else 0.38f), supportingContent = summary)
}

/** A card of a group of settings: [icon], [title] over [subtitle], then [content]. */
@Composable
fun SettingCard(icon: ImageVector?, title: String, subtitle: String, enabled: Boolean, shape: Shape, content: @Composable () -> Unit) {
    Card(Modifier.alpha(if (enabled) 1f else 0.38f), shape = shape) {
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = { Text(subtitle) },
            leadingContent = icon?.let { { Icon(it, null) } },
        )
        content()
    }
}

fun firstItemShape(): Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

fun lastItemShape(): Shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)

@Composable
fun LayerStyleTitle() {
    Text(ComposeResources.get(LayerStyle("string:editor_content_scale", emptySet<Any>()), currentComposer))
}

@Composable
fun LayerStyleSummary(layer: ColdImageLayer) {
    // A layer whose contentScale is null is labelled as FitScaleSource.
    Text(ComposeResources.get((layer.contentScale ?: FitScaleSource).label(), currentComposer))
}

fun sourceTitleRes() = LayerStyle("string:editor_image_source", emptySet<Any>())

/** The source's name (a gallery image once picked is "selected from the gallery"). */
fun UriSource.labelRes() = LayerStyle("string:core_model_image_uri_source_" + when (this) {
    // The when has no else branch, so it must cover every UriSource subtype; adding a subtype
    // makes this fail to compile until a key suffix is given.
    AlbumCoverUri -> "album_cover"
    PlayerIconUri -> "player_icon"
    is GalleryImageUriSource -> if (imageUri != null) "gallery_selected" else "gallery"
    is FileUri -> "icon_pack"
    is UrlUri -> "link"
}, emptySet<Any>())

/** The sources an image layer's picture may come from, each empty until set. */
object SourceOption {
    // One entry per source kind, in the order the dialog lists them.
    val choices: List<UriSource> = listOf(AlbumCoverUri, PlayerIconUri, GalleryImageUriSource(null), FileUri(null), UrlUri(null))
}

/**
 * The argument is cast to UriSource before copying, so anything else throws ClassCastException.
 */
fun ColdImageLayer.withSource(source: Any?): ColdImageLayer =
    ColdImageLayer.`copy$default`(this, 0, null, null, null, null, source as UriSource, null, null, 0x1bf)

/**
 * The argument is cast to ContentScaleSource before copying, so anything else throws
 * ClassCastException.
 */
fun ColdImageLayer.withStyle(style: Any?): ColdImageLayer =
    ColdImageLayer.`copy$default`(this, 0, null, null, null, null, null, style as ContentScaleSource, null, 0x17f)

/**
 * The source card's body: a link's text for a link, a button that picks a gallery's image (kept
 * through ContextUriCallback) or one that chooses a pack's icon, and a button that opens the sources' dialog.
 */
@Composable
fun LayerSourceContent(dialogState: PickerDialogState, enabled: Boolean, layer: ColdImageLayer, onUpdateLayer: (ColdImageLayer) -> Unit) {
    val source = layer.imageUriSource
    val context = LocalContext.current
    // The picker's result is handed to ContextUriCallback, along with the context and a callback
    // that stores what it yields as the layer's new source.
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        ContextUriCallback(context, { picked: Any? -> onUpdateLayer(layer.withSource(picked)) }, 0).invoke(uri)
    }
    // Kept only while this composable stays composed; the icon dialog starts closed again after
    // recreation.
    var choosingIcon by remember { mutableStateOf(false) }
    // The field shows an empty string for a null url, and each edit replaces the source with a new
    // UrlUri holding the text.
    if (source is UrlUri) FixedInput(source.url ?: "", { it }) { onUpdateLayer(layer.withSource(UrlUri(it as String))) }
    // ImageOnly limits the system picker to images.
    if (source is GalleryImageUriSource) TextButton({ pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }, enabled = enabled) {
        Text(ComposeResources.get(GalleryImageUriSource(null).labelRes(), currentComposer))
    }
    // Used both as the icon button's text before any icon is set and as the icon dialog's title.
    val iconPack = ComposeResources.get(StringResourceSupplier(8).create() as LayerStyle, currentComposer)
    if (source is FileUri) TextButton({ choosingIcon = true }, enabled = enabled) { Text(source.file?.fileName ?: iconPack) }
    if (choosingIcon) {
        // The remember sits inside the if block, so it leaves composition when the dialog closes
        // and a new repository is built each time it opens.
        val repository = remember { IconPackRepository(HomeViewModel.database(context).iconPackDao, context.filesDir.toOkioPath()) }
        // The list starts empty, so the dialog shows no icons until the first packs arrive.
        val packs by remember { repository.getCustomIconPacks() }.collectAsState(emptyList())
        // Recomputed only when packs changes; it flattens every custom pack's icons into one list.
        val icons = remember(packs) { packs.flatMap { repository.icons(it) } }
        SelectionDialog(iconPack, { choosingIcon = false }, icons, null, { "${it.iconPack.name}: ${it.fileName}" }, {
            onUpdateLayer(layer.withSource(FileUri(it)))
        }, null)
    }
    // This is the same dialogState that LayerSourceEditor passes to its OptionPickerDialog, so
    // this button opens the source list.
    TextButton({ dialogState.show() }, enabled = enabled) {
        Text(ComposeResources.get(LayerStyle("string:editor_image_source_change", emptySet<Any>()), currentComposer))
    }
}
