/*
 * A serializable sealed set of singletons, one for each Compose ContentScale. An image layer reads
 * an object's contentScale to fit its picture.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How an image layer fits its picture in its bounds: one of Compose's ContentScales, stored under
 * the serial names SerializerProvider2 gives them. An image layer fits its picture unless told otherwise.
 */
@Serializable
sealed interface ContentScaleSource {
    /**
     * This is a getter with no backing field, so serializing an object writes nothing beyond its
     * serial name.
     */
    val contentScale: ContentScale
}

/**
 * Scales uniformly to cover the bounds and cuts off whatever overflows.
 */
@Serializable
@SerialName("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.Crop")
data object CropScaleSource : ContentScaleSource {
    override val contentScale get() = ContentScale.Crop
}

/**
 * Stretches each axis on its own, so the aspect ratio can change.
 */
@Serializable
@SerialName("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.FillBounds")
data object FillBoundsScaleSource : ContentScaleSource {
    override val contentScale get() = ContentScale.FillBounds
}

@Serializable
@SerialName("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.FillHeight")
data object FillHeightScaleSource : ContentScaleSource {
    override val contentScale get() = ContentScale.FillHeight
}

@Serializable
@SerialName("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.FillWidth")
data object FillWidthScaleSource : ContentScaleSource {
    override val contentScale get() = ContentScale.FillWidth
}

/**
 * Scales uniformly so that the whole picture fits. For example, a 200x100 picture in 100x100
 * bounds becomes 100x50.
 */
@Serializable
@SerialName("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.Fit")
data object FitScaleSource : ContentScaleSource {
    override val contentScale get() = ContentScale.Fit
}

/**
 * Works like Fit but only ever shrinks. A picture smaller than the bounds keeps its size.
 */
@Serializable
@SerialName("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.Inside")
data object InsideScaleSource : ContentScaleSource {
    override val contentScale get() = ContentScale.Inside
}

/**
 * Draws the picture at its own size, with no scaling.
 */
@Serializable
@SerialName("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.None")
data object NoneScaleSource : ContentScaleSource {
    override val contentScale get() = ContentScale.None
}
