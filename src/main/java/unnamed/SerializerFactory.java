/*
 * Returns, through b(), one object chosen by the integer kind fixed at construction. Most kinds
 * give a serializer taken from a model companion or build an XF for one arrangement singleton.
 * Other kinds give small values such as the Integer 0, or the results of uj0.C called with -1 or
 * Boolean.TRUE.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Creates the serializer, state or value chosen by {@code kind}.
 */
public final class SerializerFactory implements hO {

    /**
     * Read on every b() call. Kinds 0 to 28 have a branch, and any other value, including
     * negatives, yields the TextStyleSource serializer.
     */
    public final int kind;

    public SerializerFactory(int i) {
        this.kind = i;
    }

    /**
     * Neither argument is stored. This constructor only fixes kind at 12, so b() then returns the
     * Integer 0.
     */
    public SerializerFactory(final v7 receiver, final zx argument) {
        this.kind = 12;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Each XF built here gets the fully qualified name of an arrangement object, that
                // singleton instance and an empty annotation array.
                return new XF("io.github.exampledev.sukko.core.model.basic.ArrangementSource.SpaceAround", SpaceAround.INSTANCE, new Annotation[0]);
            case 1:
                return new XF("io.github.exampledev.sukko.core.model.basic.ArrangementSource.SpaceBetween", SpaceBetween.INSTANCE, new Annotation[0]);
            case 2:
                return new XF("io.github.exampledev.sukko.core.model.basic.ArrangementSource.SpaceEvenly", SpaceEvenly.INSTANCE, new Annotation[0]);
            case 3:
                // Kinds 3, 4 and 6 use the same construction, new Jo(1), creating a fresh object
                // on each call.
                return new Jo(1);
            case 4:
                return new Jo(1);
            case 5:
                return LayoutModel.Companion.serializer();
            case 6:
                return new Jo(1);
            case 7:
                return ElementModel.Companion.serializer();
            case 8:
                return new XF("io.github.exampledev.sukko.core.model.basic.ArrangementSource.Start", Start.INSTANCE, new Annotation[0]);
            case 9:
                return new XF("io.github.exampledev.sukko.core.model.basic.ArrangementSource.Top", Top.INSTANCE, new Annotation[0]);
            case 10:
                return new pH0(Ia0.d(1308617531));
            case 11:
                wI0 value = Hd.a;
                return null;
            case 12:
                return 0;
            case 13:
                return uj0.C(-1);
            case 14:
                return uj0.C(Boolean.TRUE);
            case 15:
                // Kind 15 passes the TintColor serializer through H80 before wrapping it in zb,
                // while kind 16 wraps it in zb directly.
                return new zb(new H80(yJ.a, TintColor.Companion.serializer(), 1), 0);
            case 16:
                return new zb(TintColor.Companion.serializer(), 0);
            case 17:
                // Kinds 17, 20 and 22 all return the SizeSource serializer. Likewise, 25 and 28
                // return the ColorSource serializer, and 26 and the default return the
                // TextStyleSource serializer.
                return SizeSource.Companion.serializer();
            case 18:
                return TintColor.Companion.serializer();
            case 19:
                return PaddingSource.Companion.serializer();
            case 20:
                return SizeSource.Companion.serializer();
            case 21:
                return new Vl(0.0, 1.0);
            case 22:
                return SizeSource.Companion.serializer();
            case 23:
                return EnabledState.Companion.serializer();
            case 24:
                return new Vl(0.01, Double.POSITIVE_INFINITY);
            case 25:
                return ColorSource.Companion.serializer();
            case 26:
                return TextStyleSource.Companion.serializer();
            case 27:
                return FontSource.Companion.serializer();
            case 28:
                return ColorSource.Companion.serializer();
            default:
                return TextStyleSource.Companion.serializer();
        }
    }
}
