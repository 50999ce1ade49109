/*
 * Factory whose createSerializer returns a different object for each id fixed at construction. The
 * results are kotlinx serializers for model types, singleton and sealed serializers for
 * content-scale and date-time units, numeric bounds, a built class descriptor, constant values, or
 * the app's asset manager. Id 15 reports an error and throws instead of returning. Any id not
 * listed, including a negative one, reaches the asset-manager branch.
 */
package unnamed;

import android.content.Context;

import java.lang.annotation.Annotation;

import org.jetbrains.compose.resources.AndroidContextProvider;
import kotlin.NoWhenBranchMatchedException;

public final class SerializerProvider2 implements ValueFactory {
    public final int id;

    public SerializerProvider2(int i) {
        this.id = i;
    }

    @Override
    public final Object createSerializer() {
        switch (this.id) {
            case 0:
                return FillSpec.Companion.serializer();
            case 1:
                // Range from 0.01 up to Double.MAX_VALUE. Case 22 is similar but starts at 0 and
                // is open to positive infinity.
                return new ValueBounds(0.01d, Double.MAX_VALUE);
            case 2:
                return LayerSource.Companion.serializer();
            case 3:
                return new ElementListSerializer(LayerItem.Companion.serializer(), 0);
            case 4:
                return new ElementListSerializer(ColumnItem.Companion.serializer(), 0);
            case 5:
                return FillSpec.Companion.serializer();
            case 6:
                return TextSpec.Companion.serializer();
            case 7:
                return AlignmentSpec.Companion.serializer();
            case 8:
                return BlendSpec.Companion.serializer();
            case 9:
                return LayerSource.Companion.serializer();
            case 10:
                // Dimension range from zero with no upper limit, since the top is positive
                // infinity.
                return new DimensionRange(new Dimension(0), new Dimension(Float.POSITIVE_INFINITY));
            case 11:
                return Palettes.build(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1,
                        65535);
            case 12: {
                LocalKey palette = Palettes.localPalette;
                return Boolean.TRUE;
            }
            case 13:
                return VoidResult.INSTANCE;
            case 14: {
                LocalKey local = LocalDefaults.local;
                return null;
            }
            case 15:
                // Requesting id 15 yields no value: the error is reported and then an exception is
                // thrown.
                ComposeErrors.report("Unexpected call to default provider");
                throw new NoWhenBranchMatchedException();
            case 16:
                // Each content-scale case wraps one singleton object under its fully qualified
                // serial name, and that name in encoded data selects the object.
                return new SingletonSerializer("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.Crop", CropScaleSource.INSTANCE, new Annotation[0]);
            case 17:
                return new SingletonSerializer("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.FillBounds", FillBoundsScaleSource.INSTANCE, new Annotation[0]);
            case 18:
                return new SingletonSerializer("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.FillHeight", FillHeightScaleSource.INSTANCE, new Annotation[0]);
            case 19:
                return new SingletonSerializer("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.FillWidth", FillWidthScaleSource.INSTANCE, new Annotation[0]);
            case 20:
                return new SingletonSerializer("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.Fit", FitScaleSource.INSTANCE, new Annotation[0]);
            case 21:
                return WeightSpec.Companion.serializer();
            case 22:
                return new ValueBounds(0.0d, Double.POSITIVE_INFINITY);
            case 23:
                return new SingletonSerializer("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.Inside", InsideScaleSource.INSTANCE, new Annotation[0]);
            case 24:
                return new SingletonSerializer("io.github.appmaker.sukko.core.model.layer.ContentScaleSource.None", NoneScaleSource.INSTANCE, new Annotation[0]);
            case 25:
                // Polymorphic serializer for the date-based units. The TypeRef array and the
                // ChildSerializer array are parallel, so the subclass at position n is handled by
                // the serializer at position n.
                return new SealedSerializer("kotlinx.datetime.DateTimeUnit.DateBased", ClassRefs.of(DateBasedUnit.class), new TypeRef[]{ClassRefs.of(DayBasedUnit.class), ClassRefs.of(MonthBasedUnit.class)}, new ChildSerializer[]{DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE});
            case 26:
                return DefaultFormats.INSTANCE.create();
            case 27:
                // Same scheme as case 25, with the time-based unit added as a third subclass and
                // serializer.
                return new SealedSerializer("kotlinx.datetime.DateTimeUnit", ClassRefs.of(DateTimeUnitBase.class), new TypeRef[]{ClassRefs.of(DayBasedUnit.class), ClassRefs.of(MonthBasedUnit.class), ClassRefs.of(TimeBasedUnit.class)}, new ChildSerializer[]{DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE, TimeBasedUnitSerializer.INSTANCE});
            case 28: {
                TypeDescriptor[] typeParameters = new TypeDescriptor[0];
                // Blank names are rejected before building; this literal is not blank, so the
                // check passes here.
                if (StringChecks.isBlank("kotlinx.datetime.DayBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                ElementCollector builder = new ElementCollector("kotlinx.datetime.DayBased");
                IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
                // One element named days, described by the int value descriptor, so
                // elementNames.size() gives an element count of 1 below.
                builder.element("days", IntValueSerializer.DESCRIPTOR);
                return new BuiltDescriptor("kotlinx.datetime.DayBased", DescriptorKind.CLASS, builder.elementNames.size(), ArrayLists.toList(typeParameters), builder);
            }
            default:
                // Relies on the context held by AndroidContextProvider; while it is null, the
                // method throws instead of returning assets.
                Context context = AndroidContextProvider.h;
                if (context != null) {
                    return context.getAssets();
                }
                throw new IllegalStateException("Android context is not initialized. If it happens in the Preview mode then call PreviewContextConfigurationEffect() function.");
        }
    }
}
