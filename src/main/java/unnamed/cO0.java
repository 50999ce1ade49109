/*
 * Kind h 0 returns a value from node field C; other kinds measure their Oz size through the node's
 * density and store the packed result in node.B.
 */
package unnamed;

public final class cO0 implements iO {
    public final int h;
    public final fO0 i;

    public cO0(fO0 node, int kind) {
        h = kind;
        i = node;
    }

    @Override
    public final Object i(Object o) {
        switch (this.h) {
            case 0:
                return (Qg0) this.i.C.d();
            default:
                {
                    Oz size = (Oz) o;
                    wI0 localDensity = or.h;
                    fO0 node = this.i;
                    zx density = (zx) IY.t(node, localDensity);
                    // rounded width in the high 32 bits, rounded height in the low 32 bits
                    long packed = (long) density.U(Oz.b(size.a)) << 32 | density.U(Oz.a(size.a)) & 0xffffffffL;
                    node.B.setValue(new rY(packed));
                    return tV0.a;
                }
        }
    }
}
