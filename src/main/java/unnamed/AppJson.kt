package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * The Json the app stores its model with: the default configuration, with the layer and modifier
 * classes each stored under its serial name.
 */
val AppJson: Json = Json {
    serializersModule = SerializersModule {
        polymorphic(PreviewItem::class) {
            subclass(ColdBoxLayer::class, ColdBoxLayerSerializer)
            subclass(ColdImageLayer::class, ColdImageLayerSerializer)
        }
        polymorphic(WidgetModifier::class) {
            subclass(ColdOffsetModifier::class)
            subclass(ColdHeightModifier::class, ColdHeightModifierSerializer.instance as kotlinx.serialization.KSerializer<ColdHeightModifier>)
            subclass(ColdFillMaxHeightModifier::class, ColdFillMaxHeightModifierSerializer.INSTANCE as kotlinx.serialization.KSerializer<ColdFillMaxHeightModifier>)
            subclass(ColdColumnWeightModifier::class, ColdColumnWeightModifierSerializer.INSTANCE as kotlinx.serialization.KSerializer<ColdColumnWeightModifier>)
            subclass(ColdAspectRatioModifier::class)
            subclass(ColdBackgroundColorModifier::class)
        }
        polymorphic(ShapeSource::class) {
            subclass(CircleShape::class, CircleShape.INSTANCE.serializer() as kotlinx.serialization.KSerializer<CircleShape>)
            subclass(CutCornersPercent::class, CutCornersPercentSerializer)
        }
    }
}
