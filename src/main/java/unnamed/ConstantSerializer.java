package unnamed;

import java.util.List;
import java.util.Map;

public final class ConstantSerializer implements FO {

    public static final ConstantSerializer INSTANCE = new ConstantSerializer();
    private static final UC0 descriptor;

    @Override
    public final u00[] a() {
        g20[] serializers = ConstantValue.lazySerializers;
        // Element order must match the descriptor: three lazily built serializers, then one for
        // api.
        return new u00[]{(u00) serializers[0].getValue(), (u00) serializers[1].getValue(), (u00) serializers[2].getValue(), nJ0.a};
    }

    @Override
    public final Object b(Lv decoder) {
        UC0 descriptor = ConstantSerializer.descriptor;
        ar input = decoder.c(descriptor);
        g20[] serializers = ConstantValue.lazySerializers;
        // one bit per element that was read
        int seen = 0;
        Map name = null;
        List returnTypes = null;
        Map description = null;
        String api = null;
        boolean reading = true;
        // Reads elements in whatever order the decoder yields until it returns -1; a repeated
        // index passes the earlier value back in.
        while (reading) {
            int index = input.l(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = (Map) input.w(descriptor, 0, (u00) serializers[0].getValue(), name);
                    seen |= 1;
                    break;
                case 1:
                    returnTypes = (List) input.w(descriptor, 1, (u00) serializers[1].getValue(), returnTypes);
                    seen |= 2;
                    break;
                case 2:
                    description = (Map) input.w(descriptor, 2, (u00) serializers[2].getValue(), description);
                    seen |= 4;
                    break;
                case 3:
                    api = input.p(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 is rejected.
                    throw new IZ(index);
            }
        }
        input.a(descriptor);
        // Bits 1, 2, 4 and 8 mark name, returnTypes, description and api, so reading only name and
        // api gives 9.
        return new ConstantValue(seen, name, returnTypes, description, api);
    }

    @Override
    public final void d(sF encoder, Object value) {
        ConstantValue constant = (ConstantValue) value;
        JY.G(constant, "value");
        UC0 descriptor = ConstantSerializer.descriptor;
        br output = encoder.c(descriptor);
        g20[] serializers = ConstantValue.lazySerializers;
        // Written in the same index order that the descriptor declares.
        output.t(descriptor, 0, (u00) serializers[0].getValue(), constant.name);
        output.t(descriptor, 1, (u00) serializers[1].getValue(), constant.returnTypes);
        output.t(descriptor, 2, (u00) serializers[2].getValue(), constant.description);
        output.p(descriptor, 3, constant.api);
        output.a(descriptor);
    }

    @Override
    public final UC0 e() {
        return descriptor;
    }

    static {
        // Four elements registered in index order 0 to 3; these names are the serialized keys.
        kn0 builder = new kn0("constant", INSTANCE, 4);
        builder.l("name", false);
        builder.l("returnTypes", false);
        builder.l("description", false);
        builder.l("api", false);
        descriptor = builder;
    }
}
