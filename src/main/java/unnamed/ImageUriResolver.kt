package unnamed

/**
 * What an image source needs to give its URI: the media playing (album cover, player icon), the
 * link cache and the directory icon packs are kept in.
 */
class ImageUriResolver(
    val media: MediaSessionHolder,
    val provider: ImageUriProvider,
    val filesDir: CacheDirectory,
) {
    suspend fun resolve(source: UriSource): String? = source.resolveUri(this)
}
