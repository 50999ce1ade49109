/*
 * Returns copies of a preset with its image layers rewritten. replaceIconPack moves file icons
 * from oldPack to newPack, and clearBackgroundImages empties gallery image sources. All other
 * layers are kept as they are.
 */
package unnamed

internal fun replaceIconPack(
    oldPack: IconPack,
    newPack: IconPack,
    state: PresetData
)  = state.copy(
    layers = state.layers.map { item ->
        if (item is ColdImageLayer &&
            item.imageUriSource is FileUri &&
            item.imageUriSource.file?.iconPack == oldPack
        ) {
            // The !! holds because file?.iconPack can only equal the non-null oldPack when file is
            // not null. The file name is kept and only the pack changes.
            item.copy(
                imageUriSource = FileUri(
                    IconFile(item.imageUriSource.file!!.fileName, newPack)
                )
            )
        } else {
            item
        }
    }
)

internal fun clearBackgroundImages(
    state: PresetData,
) = state.copy(
    layers = state.layers.map { item ->
        if (item is ColdImageLayer
            && item.imageUriSource is GalleryImageUriSource
        ) {
            item.copy(
                imageUriSource = GalleryImageUriSource(null)
            )
        } else {
            item
        }
    }
)

/** ColdImageLayer (a Java class) with another image source. */
private fun ColdImageLayer.copy(imageUriSource: UriSource) =
    ColdImageLayer(id, parentId, name, widgetModifiers, clickActions, isEnabled(), imageUriSource, contentScale, tint)
