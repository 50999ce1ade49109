package unnamed

import android.content.Context

/** What ExportPresetZipCoroutine writes a preset's zip with: the context and the preset store. */
class PresetExporter(val context: Context, val presetDao: WidgetDataRepository)
