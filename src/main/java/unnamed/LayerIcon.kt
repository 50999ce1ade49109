package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** A layer kind's icon in the editor. */
class LayerIcon(val image: ImageVector)
