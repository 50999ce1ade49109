package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * The Json the app stores its model with: the default configuration, with the layer and modifier
 * classes each stored under its serial name.
 */
@Suppress("UNCHECKED_CAST")
val AppJson: Json = Json {
    serializersModule = SerializersModule {
        polymorphic(PreviewItem::class) {
            subclass(ColdBoxLayer::class, ColdBoxLayerSerializer.INSTANCE as KSerializer<ColdBoxLayer>)
            subclass(ColdImageLayer::class, ColdImageLayerSerializer.INSTANCE as KSerializer<ColdImageLayer>)
        }
        polymorphic(WidgetModifier::class) {
            subclass(ColdOffsetModifier::class, ColdOffsetModifierSerializer.INSTANCE as KSerializer<ColdOffsetModifier>)
            subclass(ColdHeightModifier::class, ColdHeightModifierSerializer.instance as KSerializer<ColdHeightModifier>)
            subclass(ColdFillMaxHeightModifier::class, ColdFillMaxHeightModifierSerializer.INSTANCE as KSerializer<ColdFillMaxHeightModifier>)
            subclass(ColdColumnWeightModifier::class, ColdColumnWeightModifierSerializer.INSTANCE as KSerializer<ColdColumnWeightModifier>)
            subclass(ColdAspectRatioModifier::class)
            subclass(ColdBackgroundColorModifier::class)
        }
        polymorphic(ShapeSource::class) {
            subclass(CircleShape::class, CircleShape.INSTANCE.serializer() as KSerializer<CircleShape>)
            subclass(CutCornersPercent::class, CutCornersPercentSerializer.INSTANCE)
        }
    }
}
