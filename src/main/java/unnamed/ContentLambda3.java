/*
 * Two-mode composable lambda that calls eP0.b with content taken from an oW, or skips when the
 * composer allows it. Mode 0 passes content.b directly; any other mode first resolves content.c
 * with Ja0.C against the composer.
 */
package unnamed;

public final class ContentLambda3 implements mO {
    public final int mode;
    public final oW content;

    public ContentLambda3(oW content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object e(Object a, Object b) {
        switch (this.mode) {
            case 0: {
                Xq composer = (Xq) a;
                int flags = (Integer) b;

                // R receives bit 0 of the flags and whether the low two bits differ from 2; when
                // it returns false, U is called instead of eP0.b.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    oW content = this.content;
                    eP0.b(content.b, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return tV0.a;
            }
            default: {
                Xq composer = (Xq) a;
                int flags = (Integer) b;

                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    oW content = this.content;
                    eP0.b(Ja0.C(content.c, composer), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return tV0.a;
            }
        }
    }
}
