package unnamed

import kotlinx.serialization.json.Json

/** The Json the app stores its model with (the default configuration). */
val AppJson: Json = Json
