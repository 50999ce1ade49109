package unnamed;

/**
 * Continuation that stores its resume input, sets the top bit of flags and then re-enters
 * outer.process.
 */
public final class ResumingContinuation extends xt {
    public long position;
    public Object input;
    public int flags;
    public final Machine outer;

    public ResumingContinuation(Machine outer, xt completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object v(Object input) {
        this.input = input;
        // The bit is set before the call, so process sees this continuation as resumed.
        this.flags |= 0x80000000;
        return outer.process(0L, 0L, this);
    }
}
