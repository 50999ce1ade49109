/*
 * Nine serializable alignment choices, a grid of Top, Center and Bottom by Start, Center and End.
 * Each maps to the Compose Alignment of the same name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a box puts its content (serial names ...AlignmentSource.<where>, as SourceFactory gives
 * them); a box's content is at its top start unless told otherwise.
 */
@Serializable
sealed interface Alignment {
    /**
     * Fully qualified because this interface's own name, Alignment, hides Compose's in this file.
     */
    val alignment: androidx.compose.ui.Alignment
}

/**
 * Stored JSON is matched by this serial name, not by the class's package, so changing the string
 * would stop data already stored from decoding.
 */
@Serializable
@SerialName("example.sukko.core.model.basic.AlignmentSource.TopStart")
data object AlignmentSourceTopStart : Alignment {
    /**
     * A computed getter, so the object has no backing field for the serializer to write. Start and
     * End follow the layout direction: start is left in left-to-right layouts.
     */
    override val alignment get() = androidx.compose.ui.Alignment.TopStart
}

@Serializable
@SerialName("example.sukko.core.model.basic.AlignmentSource.TopCenter")
data object AlignmentSourceTopCenter : Alignment {
    override val alignment get() = androidx.compose.ui.Alignment.TopCenter
}

@Serializable
@SerialName("example.sukko.core.model.basic.AlignmentSource.TopEnd")
data object AlignmentSourceTopEnd : Alignment {
    override val alignment get() = androidx.compose.ui.Alignment.TopEnd
}

@Serializable
@SerialName("example.sukko.core.model.basic.AlignmentSource.CenterStart")
data object AlignmentSourceCenterStart : Alignment {
    override val alignment get() = androidx.compose.ui.Alignment.CenterStart
}

@Serializable
@SerialName("example.sukko.core.model.basic.AlignmentSource.Center")
data object AlignmentSourceCenter : Alignment {
    override val alignment get() = androidx.compose.ui.Alignment.Center
}

@Serializable
@SerialName("example.sukko.core.model.basic.AlignmentSource.CenterEnd")
data object AlignmentSourceCenterEnd : Alignment {
    override val alignment get() = androidx.compose.ui.Alignment.CenterEnd
}

@Serializable
@SerialName("example.sukko.core.model.basic.AlignmentSource.BottomStart")
data object AlignmentSourceBottomStart : Alignment {
    override val alignment get() = androidx.compose.ui.Alignment.BottomStart
}

@Serializable
@SerialName("example.sukko.core.model.basic.AlignmentSource.BottomCenter")
data object AlignmentSourceBottomCenter : Alignment {
    override val alignment get() = androidx.compose.ui.Alignment.BottomCenter
}

@Serializable
@SerialName("example.sukko.core.model.basic.AlignmentSource.BottomEnd")
data object AlignmentSourceBottomEnd : Alignment {
    override val alignment get() = androidx.compose.ui.Alignment.BottomEnd
}
