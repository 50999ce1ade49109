/*
 * An iO function object with two behaviors picked by kind. Kind 0 treats its argument as an rt0
 * and sets its g, h, c and m values from the expanded flag, a boolean held by checkForDetents and
 * hT0 values. Kind 1 treats it as a Qg0, derives bounds from an EO0 for the expanded flag, stores
 * them and resets offset state.
 */
package unnamed;

public final class ScrimAnimator implements iO {

    public final boolean expanded;
    public ke0 checkForDetents;
    public he0 currentDetent;
    public hT0 translateValue;
    public hT0 alpha;

    public qr0 visibleState;
    public EO0 sheetTransitionState;
    public PP offsetState;
    public qr0 currentOffsetState;

    /**
     * 0 when built by the five-argument detent constructor, 1 when built by the PP constructor;
     * each constructor fills only its own fields.
     */
    public final int kind;

    public ScrimAnimator(boolean expanded, ke0 checkForDetents, he0 currentDetent, hT0 translateValue, hT0 alpha) {
        kind = 0;
        this.expanded = expanded;
        this.checkForDetents = checkForDetents;
        this.currentDetent = currentDetent;
        this.translateValue = translateValue;
        this.alpha = alpha;
    }

    public ScrimAnimator(PP axis, qr0 qr0, qr0 qr1, EO0 f1, boolean z) {
        kind = 1;
        this.visibleState = qr0;
        this.sheetTransitionState = f1;
        this.expanded = z;
        this.offsetState = axis;
        this.currentOffsetState = qr1;
    }


    @Override
    public final Object i(final Object layout) {
        switch (kind) {
            case 0:
                final vk0 expanded = checkForDetents.j;
                final tV0 unit = tV0.a;
                final rt0 offscreenDetent = (rt0) layout;
                final he0 offscreenDetent2 = currentDetent;
                final hT0 translateValue = this.translateValue;
                final hT0 alpha2 = alpha;
                final boolean expanded2 = this.expanded;
                final float f;
                // When not expanded, translateValue drives g; when expanded, the boolean held by
                // checkForDetents.j picks 1.0 or 0.8, e.g. j false gives 0.8.
                if (!expanded2) {
                    f = ((Number) translateValue.getValue()).floatValue();
                } else if ((Boolean) expanded.getValue()) {
                    f = 1.0f;
                } else {
                    f = 0.8f;
                }
                offscreenDetent.g(f);
                final float f2;
                if (!expanded2) {
                    f2 = ((Number) translateValue.getValue()).floatValue();
                } else if ((Boolean) expanded.getValue()) {
                    f2 = 1.0f;
                } else {
                    f2 = 0.8f;
                }
                // h uses the same rule and inputs as g.
                offscreenDetent.h(f2);
                final float f3;
                // c follows the same rule with alpha instead, and 0.0 rather than 0.8 when
                // expanded but j is false.
                if (!expanded2) {
                    f3 = ((Number) alpha2.getValue()).floatValue();
                } else if ((Boolean) expanded.getValue()) {
                    f3 = 1.0f;
                } else {
                    f3 = 0.0f;
                }
                offscreenDetent.c(f3);

                // m gets field a of the XS0 currently held by currentDetent, whatever the expanded
                // flag is.
                float translation = ((XS0) offscreenDetent2.getValue()).a;

                offscreenDetent.m(translation);
                return unit;
            default:
                final qr0 visible = this.visibleState;
                final EO0 currentDetent = this.sheetTransitionState;
                final qr0 currentOffsetState = this.currentOffsetState;

                final Qg0 packedOffset = (Qg0) layout;

                final PP offsetY = this.offsetState;
                // o of the expanded flag yields a long that NB0.a converts; the result is stored
                // in visibleState.h and handed to z along with offsetState.
                final long hiddenDetent = currentDetent.o(this.expanded);
                final long sheetBounds = NB0.a(hiddenDetent);
                visible.h = sheetBounds;
                currentDetent.z(offsetY, sheetBounds);
                // After the bounds are applied, currentOffsetState.h is zeroed and the EO0's v
                // field is set to -1.
                currentOffsetState.h = 0;
                currentDetent.v = -1;

                return tV0.a;
        }
    }
}
