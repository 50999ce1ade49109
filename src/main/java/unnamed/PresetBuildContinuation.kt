/*
 * Builds a suspend block that hands preset states to a collector. The collector always first gets
 * null, and the block stops there unless the template's enabled setting reads true. Otherwise it
 * resolves both entry lists and reads each remaining setting with ReadMode.DEFAULT, then emits a
 * single PresetState built from those values.
 */
package unnamed

internal fun presetBuildContinuation(
    template: PresetTemplate,
    context: SettingsContext,
    store: SettingsStore,
): suspend (PresetStateCollector) -> Unit = build@{ collector ->
    // An empty state goes out first; the resolved preset follows only while it is enabled
    collector.emit(null)

    // The setting's value is cast straight to Boolean, so a value of any other type throws here
    // instead of being skipped.
    if (!(template.enabledSetting.read(context, store, ReadMode.DEFAULT) as Boolean)) {
        return@build
    }

    val id = template.id
    val iconRes = template.iconRes
    val name = template.name
    val primaryEntries = PrimaryEntryResolver.resolve(template.primaryEntries, context, store)
    val secondaryEntries = SecondaryEntryResolver.resolve(template.secondaryEntries, context, store)
    // Opacity is run through ArrangementUtils.coerceIn with PresetTemplate.opacityRange, then cast
    // to Number and narrowed to Float via Double.
    val opacity = (ArrangementUtils.coerceIn(
        template.opacitySetting.read(context, store, ReadMode.DEFAULT) as Comparable<*>,
        PresetTemplate.opacityRange,
    ) as Number).toDouble().toFloat()
    val style = template.style
    val backgroundColor = (template.backgroundColorSetting.read(context, store, ReadMode.DEFAULT) as ColorValue).value
    val contentColor = (template.contentColorSetting.read(context, store, ReadMode.DEFAULT) as ColorValue).value
    val cornerRadius = (template.cornerRadiusSetting.read(context, store, ReadMode.DEFAULT) as DimensionValue).value
    // Scale follows the same coerceIn, Number and Float steps as opacity, using
    // PresetTemplate.scaleRange.
    val scale = (ArrangementUtils.coerceIn(
        template.scaleSetting.read(context, store, ReadMode.DEFAULT) as Comparable<*>,
        PresetTemplate.scaleRange,
    ) as Number).toDouble().toFloat()
    val size = (template.sizeSetting.read(context, store, ReadMode.DEFAULT) as DimensionValue).value

    // The arguments are passed by position, so their order must match the PresetState constructor.
    collector.emit(
        PresetState(
            id,
            iconRes,
            name,
            primaryEntries,
            secondaryEntries,
            opacity,
            style,
            backgroundColor,
            contentColor,
            cornerRadius,
            scale,
            size,
        )
    )
}
