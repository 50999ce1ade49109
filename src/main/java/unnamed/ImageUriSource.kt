package unnamed

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where an image layer's picture comes from (serial name ...ImageUriSource): the album cover or the
 * player's icon of the media playing, a gallery image, an icon of an icon pack or a link.
 * ImageUriSourceSerializer writes it.
 */
sealed interface UriSource {
    /** The URI the picture is loaded from now; null when the source has none. */
    suspend fun resolveUri(images: ImageUriResolver): String?

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<UriSource> = ImageUriSourceSerializer.INSTANCE.serializer() as KSerializer<UriSource>
    }
}

/** The cover of what the current media session plays. */
data object AlbumCoverUri : UriSource {
    override suspend fun resolveUri(images: ImageUriResolver) = MediaStateReader(images.media, -1).invoke() as String?
}

/** The icon of the app whose media session plays. */
data object PlayerIconUri : UriSource {
    override suspend fun resolveUri(images: ImageUriResolver) = MediaStateReader(images.media, 1).invoke() as String?
}

/** An image picked from the gallery; null until one is picked. GalleryImageUriSourceSerializer writes it. */
data class GalleryImageUriSource(@JvmField val imageUri: String?) : UriSource {
    /** The deserializing constructor: imageUri's absence (bit 0 clear) leaves it null. */
    constructor(seenFields: Int, imageUri: String?) : this(if (seenFields and 1 != 0) imageUri else null)

    override suspend fun resolveUri(images: ImageUriResolver) = imageUri
}

/** An icon of an imported icon pack, kept under the app's files directory. */
@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.ImageUriSource.IconPack")
data class FileUri(@Serializable(with = IconFileSerializer::class) val file: IconFile?) : UriSource {
    override suspend fun resolveUri(images: ImageUriResolver) =
        file?.let { Uri.fromFile(it.resolve(images.filesDir).toFile()).toString() }
}

/** An image downloaded from a link and cached by ImageUriProvider. */
@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.ImageUriSource.Link")
data class UrlUri(val url: String?) : UriSource {
    override suspend fun resolveUri(images: ImageUriResolver) = url?.let { images.provider.resolveImageUri(it) }
}
