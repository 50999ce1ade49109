package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Saves the widget widgetId as a preset (SavePresetAction runs the save): the widget is read from
 * widgetRepository, the preset stored through presetStore. state is null until a save starts.
 */
class PresetSaver(
    val widgetRepository: WidgetRepository,
    val presetStore: WidgetDataRepository,
    val widgetId: Int,
) {
    val state = MutableStateFlow<PresetSaveState?>(null)
}

/** How far a save of a preset got. */
sealed interface PresetSaveState

data object PresetSaving : PresetSaveState

data object PresetSaved : PresetSaveState

data object PresetSaveFailed : PresetSaveState
