/*
 * Returns one of thirty results from a single no-argument method `b()`, chosen by the integer
 * fixed when the object is built. Because `kind` is final, a given instance always takes the same
 * branch, though branches such as the random one can still give different values. Most branches
 * return a fresh `XF` built from an alignment or arrangement type's qualified name, its singleton
 * and an empty annotation array. Others return new lists, a random int or values read from other
 * classes' static fields, or pass fixed arrays of every vertical, horizontal or two-dimensional
 * source to `F00.Q` or `Ib.t`.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

public final class SourceFactory implements hO {
    /**
     * Selects the branch of `b()` on every call; 0 to 28 pick a specific case, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int kind;

    public SourceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        // Each call builds new objects (lists, `XF` instances, arrays, `SpacedBy` values) rather
        // than caching them, while the `INSTANCE` singletons inside them are shared.
        switch (this.kind) {
            // Cases 0 and 1 give separate new empty lists, so two callers never share one.
            case 0:
                return new ArrayList<>();
            case 1:
                return new ArrayList<>();
            // The bound 2147418112 plus the offset 65536 equals 2^31, so the largest possible
            // result is 2147483647 and the addition cannot overflow.
            case 2: {
                p0 random = Xp0.h;
                // Random value in [65536, Integer.MAX_VALUE).
                return Xp0.h.a().nextInt(2147418112) + 65536;
            }
            case 3: {
                // Reading the field initializes its class.
                float ignored = y2.a_2;
                return Tv.a;
            }
            case 4:
                // Cases 4 to 12 and 16 to 21 share this shape, and each string names the same type
                // as the singleton passed beside it, so a new case must keep the two in step.
                return new XF("example.sukko.core.model.basic.AlignmentSource.Bottom", AlignmentSourceBottom.INSTANCE, new Annotation[0]);
            case 5:
                return new XF("example.sukko.core.model.basic.AlignmentSource.BottomCenter", AlignmentSourceBottomCenter.INSTANCE, new Annotation[0]);
            case 6:
                return new XF("example.sukko.core.model.basic.AlignmentSource.BottomEnd", AlignmentSourceBottomEnd.INSTANCE, new Annotation[0]);
            case 7:
                return new XF("example.sukko.core.model.basic.AlignmentSource.BottomStart", AlignmentSourceBottomStart.INSTANCE, new Annotation[0]);
            case 8:
                return new XF("example.sukko.core.model.basic.AlignmentSource.Center", AlignmentSourceCenter.INSTANCE, new Annotation[0]);
            case 9:
                return new XF("example.sukko.core.model.basic.AlignmentSource.CenterEnd", AlignmentSourceCenterEnd.INSTANCE, new Annotation[0]);
            case 10:
                return new XF("example.sukko.core.model.basic.AlignmentSource.CenterHorizontally", AlignmentSourceCenterHorizontally.INSTANCE, new Annotation[0]);
            case 11:
                return new XF("example.sukko.core.model.basic.AlignmentSource.CenterStart", AlignmentSourceCenterStart.INSTANCE, new Annotation[0]);
            case 12:
                return new XF("example.sukko.core.model.basic.AlignmentSource.CenterVertically", AlignmentSourceCenterVertically.INSTANCE, new Annotation[0]);
            case 13:
                // Cases 13 to 15 list every vertical, horizontal and two-dimensional alignment
                // singleton in a fixed order; adding an alignment type means adding it here too.
                return F00.Q(new VerticalAlignmentSource[]{AlignmentSourceTop.INSTANCE, AlignmentSourceBottom.INSTANCE, AlignmentSourceCenterVertically.INSTANCE});
            case 14:
                return F00.Q(new HorizontalAlignmentSource[]{AlignmentSourceStart.INSTANCE, AlignmentSourceEnd.INSTANCE, AlignmentSourceCenterHorizontally.INSTANCE});
            case 15:
                return F00.Q(new TwoDimensionalAlignmentSource[]{AlignmentSourceTopStart.INSTANCE, AlignmentSourceTopCenter.INSTANCE, AlignmentSourceTopEnd.INSTANCE, AlignmentSourceCenterStart.INSTANCE, AlignmentSourceCenter.INSTANCE, AlignmentSourceCenterEnd.INSTANCE, AlignmentSourceBottomStart.INSTANCE, AlignmentSourceBottomCenter.INSTANCE, AlignmentSourceBottomEnd.INSTANCE});
            case 16:
                return new XF("example.sukko.core.model.basic.AlignmentSource.End", AlignmentSourceEnd.INSTANCE, new Annotation[0]);
            case 17:
                return new XF("example.sukko.core.model.basic.AlignmentSource.Start", AlignmentSourceStart.INSTANCE, new Annotation[0]);
            case 18:
                return new XF("example.sukko.core.model.basic.AlignmentSource.Top", AlignmentSourceTop.INSTANCE, new Annotation[0]);
            case 19:
                return new XF("example.sukko.core.model.basic.AlignmentSource.TopCenter", AlignmentSourceTopCenter.INSTANCE, new Annotation[0]);
            case 20:
                return new XF("example.sukko.core.model.basic.AlignmentSource.TopEnd", AlignmentSourceTopEnd.INSTANCE, new Annotation[0]);
            case 21:
                return new XF("example.sukko.core.model.basic.AlignmentSource.TopStart", AlignmentSourceTopStart.INSTANCE, new Annotation[0]);
            case 22:
                // The first argument equals `-Float.MAX_VALUE`, the most negative finite float.
                return new FS0(-3.4028235E38F, 0.0F, 0.0F);
            case 23: {
                // Reading the field initializes its class.
                qr ignored = S8.a_2;
                return Nw.a_2;
            }
            case 24: {
                // Reading the field initializes its class.
                qr ignored = S8.a_2;
                return ax.a_2;
            }
            case 25:
                return new XF("example.sukko.core.model.basic.ArrangementSource.Bottom", ArrangementSourceBottom.INSTANCE, new Annotation[0]);
            case 26:
                return new XF("example.sukko.core.model.basic.ArrangementSource.Center", ArrangementSourceCenter.INSTANCE, new Annotation[0]);
            case 27:
                // Unlike the singletons, the spaced entries are built with spacing 0 and a default
                // alignment, so each call returns new instances of them.
                return Ib.t(new VerticalArrangementSource[]{ArrangementSourceTop.INSTANCE, ArrangementSourceBottom.INSTANCE, ArrangementSourceCenter.INSTANCE, ArrangementSourceSpaceEvenly.INSTANCE, ArrangementSourceSpaceBetween.INSTANCE, ArrangementSourceSpaceAround.INSTANCE, new ArrangementSourceSpacedBy(0), new ArrangementSourceVerticalSpacedAligned(0, AlignmentSourceTop.INSTANCE)});
            case 28:
                return Ib.t(new HorizontalArrangementSource[]{ArrangementSourceStart.INSTANCE, ArrangementSourceEnd.INSTANCE, ArrangementSourceCenter.INSTANCE, ArrangementSourceSpaceEvenly.INSTANCE, ArrangementSourceSpaceBetween.INSTANCE, ArrangementSourceSpaceAround.INSTANCE, new ArrangementSourceSpacedBy(0), new ArrangementSourceHorizontalSpacedAligned(0, AlignmentSourceStart.INSTANCE)});
            default:
                // Reached for every `kind` outside 0 to 28.
                return new XF("example.sukko.core.model.basic.ArrangementSource.End", ArrangementSourceEnd.INSTANCE, new Annotation[0]);
        }
    }
}
