/*
 * A z01 subclass whose f(index, value) forwards to the static da.f on the same da given to super.
 */
package unnamed;

public final class ForwardingSetter extends z01 {
    public final da delegate;

    public ForwardingSetter(da bdc) {
        super(bdc);
        this.delegate = bdc;
    }

    @Override
    public void f(final int index, final float value) {
        da.f(this.delegate, index, value);
    }
}
