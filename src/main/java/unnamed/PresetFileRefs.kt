package unnamed

import okio.Path

/*
 * What ExportPresetZipCoroutine asks of image and text layers and fonts: the files they keep under
 * the base directory, which the zip carries. ColdTextLayer and TextStyleItem are TextElements, an
 * imported CustomFontFile a CustomFont and LocalFont; no image source of the build is a stored
 * image, so nothing implements ImageElement, StoredImage or StoredImageRef.
 */

/** A layer that shows an image. */
interface ImageElement {
    val image: Any?
}

/** An image kept as a reference to a stored file. */
interface StoredImage {
    val ref: StoredImageRef
}

/** The reference of a stored image: where it came from and its file under baseDir. */
interface StoredImageRef {
    val source: Any?

    fun filePath(baseDir: Path): Path
}

/** A layer that shows text in a font. */
interface TextElement {
    val font: Any?
}

/** A font that is not the default one. */
interface CustomFont {
    val source: Any?
}

/** A font file the app keeps itself. */
interface LocalFont {
    fun fontPath(baseDir: Path): Path
}
