/*
 * Builds the one Json instance the model is stored with. Each polymorphic block lists the
 * subclasses allowed for a base type. Decoding needs the stored class-discriminator name to match
 * one registered here, and encoding a subclass that is not registered fails. Some subclasses get
 * an explicit serializer singleton, the rest the one the serialization plugin generates. With the
 * default configuration, unknown keys in stored JSON make decoding fail.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * The Json the app stores its model with: the default configuration, with the layer, modifier,
 * text, arrangement and alignment classes each stored under its serial name.
 */
@Suppress("UNCHECKED_CAST")
val AppJson: Json = Json {
    // Without this module, abstract bases such as PreviewItem could not be decoded
    // polymorphically, since Json would not know their subclasses.
    serializersModule = SerializersModule {
        polymorphic(PreviewItem::class) {
            // The unchecked cast only retypes the serializer for subclass(); if the instance
            // serialized another class, that would surface only at runtime.
            subclass(ColdBoxLayer::class, ColdBoxLayerSerializer.INSTANCE as KSerializer<ColdBoxLayer>)
            subclass(ColdImageLayer::class, ColdImageLayerSerializer.INSTANCE as KSerializer<ColdImageLayer>)
            subclass(ColdColumnLayer::class)
            subclass(ColdRowLayer::class)
            subclass(ColdTextLayer::class)
            subclass(ColdProgressLayer::class)
        }
        polymorphic(WidgetModifier::class) {
            subclass(ColdOffsetModifier::class, ColdOffsetModifierSerializer.INSTANCE as KSerializer<ColdOffsetModifier>)
            subclass(ColdHeightModifier::class, ColdHeightModifierSerializer.instance as KSerializer<ColdHeightModifier>)
            subclass(ColdFillMaxHeightModifier::class, ColdFillMaxHeightModifierSerializer.INSTANCE as KSerializer<ColdFillMaxHeightModifier>)
            subclass(ColdColumnWeightModifier::class, ColdColumnWeightModifierSerializer.INSTANCE as KSerializer<ColdColumnWeightModifier>)
            subclass(ColdAspectRatioModifier::class)
            subclass(ColdBackgroundColorModifier::class)
        }
        polymorphic(Reference::class) {
            subclass(ConstantString::class)
            subclass(ScriptString::class)
            subclass(GlobalId::class, GlobalIdSerializer.INSTANCE as KSerializer<GlobalId>)
        }
        polymorphic(VerticalArrangementSource::class) {
            subclass(ArrangementSourceTop::class)
            subclass(ArrangementSourceBottom::class)
            subclass(ArrangementSourceCenter::class)
            // SpaceAround, SpaceBetween and SpaceEvenly are registered under both arrangement
            // bases, so the same stored name decodes as a vertical or a horizontal arrangement.
            subclass(SpaceAround::class)
            subclass(SpaceBetween::class)
            subclass(SpaceEvenly::class, SpaceEvenly.INSTANCE.serializer() as KSerializer<SpaceEvenly>)
        }
        polymorphic(HorizontalArrangementSource::class) {
            subclass(ArrangementSourceStart::class)
            subclass(ArrangementSourceEnd::class)
            // ArrangementSourceCenter likewise serves both axes, while Top and Bottom are vertical
            // only and Start and End horizontal only.
            subclass(ArrangementSourceCenter::class)
            subclass(SpaceAround::class)
            subclass(SpaceBetween::class)
            subclass(SpaceEvenly::class, SpaceEvenly.INSTANCE.serializer() as KSerializer<SpaceEvenly>)
        }
        polymorphic(TextAlignmentSpec::class) {
            subclass(TextAlignLeft::class)
            subclass(TextAlignRight::class)
            subclass(Center::class, Center.INSTANCE.serializer() as KSerializer<Center>)
            subclass(JustifySpacing::class, JustifySpacing.INSTANCE.serializer() as KSerializer<JustifySpacing>)
            subclass(TextAlignStart::class)
            subclass(TextAlignEnd::class)
        }
        polymorphic(ShapeSource::class) {
            subclass(CircleShape::class, CircleShape.INSTANCE.serializer() as KSerializer<CircleShape>)
            // No cast is needed here, as this serializer is already typed for CutCornersPercent.
            subclass(CutCornersPercent::class, CutCornersPercentSerializer.INSTANCE)
        }
    }
}
