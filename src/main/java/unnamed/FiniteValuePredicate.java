package unnamed;

/**
 * Both kinds run the same test on the packed state. The result is true only when the masked value
 * differs from the constant.
 */
public final class FiniteValuePredicate implements NoArgFunction {
    public final int kind;
    public final PackedValueState source;

    public FiniteValuePredicate(PackedValueState state, int kind) {
        this.kind = kind;
        this.source = state;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                // with sign bits masked off, both packed halves equal the NaN pattern when unspecified
                return (this.source.getPacked() & 0x7fffffff7fffffffL) != 9205357640488583168L;
            default:
                return (this.source.getPacked() & 0x7fffffff7fffffffL) != 9205357640488583168L;
        }
    }
}
