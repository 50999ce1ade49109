/*
 * Writes the value 1 for widgetId through the given WidgetPresetStore.
 */
package unnamed

suspend fun writeWidgetPreset(
    widgetPresetDao: WidgetPresetStore,
    widgetId: WidgetId,
) = widgetPresetDao.write(widgetId, 1)
