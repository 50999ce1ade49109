package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a click on a widget layer does (serial names ...ClickAction.<kind>); id tells a layer's
 * actions apart. MainWidgetProvider.performClickAction runs them.
 */
@Serializable
sealed interface ClickAction2 {
    val id: Int

    /** This action with the id [id]. */
    fun withId(id: Int): ClickAction2 = when (this) {
        is LaunchAppAction -> copy(id = id); is OpenLinkAction -> copy(id = id); is OpenPlayerAction -> copy(id = id)
        is MediaPlayAction -> copy(id = id); is MediaPauseAction -> copy(id = id); is MediaNextAction -> copy(id = id)
        is MediaPreviousAction -> copy(id = id)
    }
}

/** Starts the app of packageName. */
@Serializable
@SerialName("io.github.appdev.sukko.core.model.basic.ClickAction.LaunchApp")
data class LaunchAppAction(override val id: Int, val packageName: String) : ClickAction2

/** Opens url with the app that views it. */
@Serializable
@SerialName("io.github.appdev.sukko.core.model.basic.ClickAction.OpenLink")
data class OpenLinkAction(override val id: Int, val url: String) : ClickAction2

/** Opens the app whose media session is active. */
@Serializable
@SerialName("io.github.appdev.sukko.core.model.basic.ClickAction.OpenPlayer")
data class OpenPlayerAction(override val id: Int) : ClickAction2

@Serializable
@SerialName("io.github.appdev.sukko.core.model.basic.ClickAction.MediaPlay")
data class MediaPlayAction(override val id: Int) : ClickAction2

/** ClickActionMediaPauseSerializer writes it. */
@Serializable(with = ClickActionMediaPauseSerializer::class)
data class MediaPauseAction(override val id: Int) : ClickAction2 {
    /** The deserializing constructor; bit 0 of seenFields tells that id was read, as it must be. */
    constructor(seenFields: Int, id: Int) : this(id) {
        if (seenFields and 1 == 0) throw MissingFieldException("id", ClickActionMediaPauseSerializer.INSTANCE.descriptor.serialName)
    }
}

@Serializable
@SerialName("io.github.appdev.sukko.core.model.basic.ClickAction.MediaNext")
data class MediaNextAction(override val id: Int) : ClickAction2

@Serializable
@SerialName("io.github.appdev.sukko.core.model.basic.ClickAction.MediaPrevious")
data class MediaPreviousAction(override val id: Int) : ClickAction2
