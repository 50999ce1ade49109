package unnamed;

public final class GlobalValueSerializer implements FO {
    public static final GlobalValueSerializer INSTANCE = new GlobalValueSerializer();

    private static final UC0 descriptor;

    static {
        // Element indices 0, 1 and 2 must match a(), d() and b(); id and value are passed true,
        // label false.
        final kn0 builder = new kn0("io.github.example.sukko.core.model.basic.GlobalValue.GlobalSp", INSTANCE, 3);
        builder.l("id", true);
        builder.l("label", false);
        builder.l("value", true);
        descriptor = builder;
    }

    @Override
    public final u00[] a() {
        // Serializers in element order id, label, value; the value serializer comes from
        // GlobalItemE's shared array.
        final g20[] serializers = GlobalItemE.childSerializers;
        return new u00[]{I70.a, nJ0.a, (u00) serializers[2].getValue()};
    }

    @Override
    public UC0 e() {
        return descriptor;
    }

    @Override
    public void d(sF out, Object value) {
        final GlobalItemE obj = (GlobalItemE) value;
        JY.G(obj, "value");

        final UC0 descriptor = GlobalValueSerializer.descriptor;
        final br result = out.c(descriptor);
        final g20[] serializers = GlobalItemE.childSerializers;
        // -1 is the default id; it is written only when it differs or result.e returns true.
        if(result.e(descriptor) || obj.id != -1L) {
            result.k(descriptor, 0, obj.id);
        }

        result.p(descriptor, 1, obj.label);
        // value is skipped when it equals a dz0 built from Sj0.p(0), unless result.e returns true.
        if(result.e(descriptor) || !JY.w(obj.value, new dz0(Sj0.p(0)))) {
            result.t(descriptor, 2, (u00) serializers[2].getValue(), obj.value);
        }

        result.a(descriptor);
    }

    @Override
    public Object b(Lv in) {
        final UC0 descriptor = GlobalValueSerializer.descriptor;
        final ar decoder = in.c(descriptor);
        final g20[] serializers = GlobalItemE.childSerializers;
        // Bits 1, 2 and 4 record which of id, label and value were read. For example, reading only
        // label gives 2.
        int objNum = 0;
        long id = 0L;
        String label = null;
        lz0 value = null;

        boolean decoding = true;
        while (decoding) {
            int index = decoder.l(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = decoder.B(descriptor, 0);
                    objNum |= 1;
                    break;
                case 1:
                    label = decoder.p(descriptor, 1);
                    objNum |= 2;
                    break;
                case 2:
                    // The previous value is passed in, so a repeated element is decoded against
                    // it.
                    value = (lz0)decoder.w(descriptor, 2, (u00) serializers[2].getValue(), value);
                    objNum |= 4;
                    break;
                default:
                    // An index outside 0 to 2 (or -1 for the end) throws.
                    throw new IZ(index);
            }
        }

        decoder.a(descriptor);
        return new GlobalItemE(objNum, id, label, value);
    }
}
