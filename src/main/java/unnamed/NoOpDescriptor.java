package unnamed;

/**
 * Only a() does anything, returning the wrapped serializer; b, d and e always throw
 * IllegalStateException.
 */
public final class NoOpDescriptor implements FO {

    public final u00 serializer;

    @Override
    public Object b(final Lv decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public u00[] c() {
        return W80.m;
    }

    @Override
    public void d(final sF encoder, final Object value) {
        throw new IllegalStateException("unsupported");
    }


    @Override
    public u00[] a() {
        return new u00[] {serializer};
    }


    @Override
    public UC0 e() {
        throw new IllegalStateException("unsupported");
    }

    public NoOpDescriptor(final u00 serializer) {
        this.serializer = serializer;
    }
}
