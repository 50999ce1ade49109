/*
 * Captures arguments for one of two composable calls and replays them when invoked as a
 * two-argument function with a composer and an int. The mode field, fixed by which constructor
 * ran, decides how the shared Object fields are cast back and whether M4.p or
 * androidx.compose.material3.b.b receives them.
 */
package unnamed;

public final class ComposeLambdaBinder implements mO {
    /**
     * 0 for the if0/hO constructor, 1 for the kc0/YK0 constructor; e treats any nonzero value like
     * 1.
     */
    public final int mode;

    public final kO nested;
    public final boolean flag;
    public final Object modifier;
    public final Object parameters;
    public final int flags;
    public final Object target;
    public final boolean enabled;
    public final Object content;

    public ComposeLambdaBinder(if0 target, boolean enabled, hO content, hO nested, boolean flag, hO modifier, hO parameters, int flags) {
        mode = 0;
        this.target = target;
        this.enabled = enabled;
        this.content = content;
        this.nested = nested;
        this.flag = flag;
        this.modifier = modifier;
        this.parameters = parameters;
        this.flags = flags;
    }

    public ComposeLambdaBinder(kc0 target, boolean enabled, boolean flag, YK0 content, mO nested, Gd0 modifier, aE0 parameters, int flags) {
        mode = 1;
        this.target = target;
        this.enabled = enabled;
        this.flag = flag;
        this.content = content;
        this.nested = nested;
        this.modifier = modifier;
        this.parameters = parameters;
        this.flags = flags;
    }

    @Override
    public final Object e(Object a, Object b) {
        switch (mode) {
            case 0: {
                if0 target = (if0) this.target;
                hO content = (hO) this.content;
                hO nested = (hO) this.nested;
                hO modifier = (hO) this.modifier;
                hO parameters = (hO) this.parameters;
                Xq composer = (Xq) a;
                int flags = ((Integer) b).intValue();
                // The call receives the captured flags with bit 0 forced on, passed through gU0.w,
                // e.g. stored flags 6 become 7.
                M4.p(target, enabled, content, nested, flag, modifier, parameters, composer, gU0.w(this.flags | 1));
                break;
            }
            default: {
                kc0 target = (kc0) this.target;
                YK0 content = (YK0) this.content;
                mO nested = (mO) this.nested;
                Gd0 modifier = (Gd0) this.modifier;
                aE0 parameters = (aE0) this.parameters;
                Xq composer = (Xq) a;
                int flags = ((Integer) b).intValue();
                androidx.compose.material3.b.b(target, enabled, flag, content, nested, modifier, parameters, composer, gU0.w(this.flags | 1));
                break;
            }
        }
        // Both branches return tV0.a whatever the composable call did.
        return tV0.a;
    }
}
