package unnamed

/** What the presets scene works on: the preset store (rename, delete) and the zip exporter. */
class PresetSceneState(val repository: WidgetDataRepository, val exporter: PresetExporter)
