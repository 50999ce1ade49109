/*
 * Four lambdas in one class, chosen by kind, that supply fade and scale values for a visibility
 * transition. Kinds 0 and 2 map a transition segment to the animation spec for fade or scale. They
 * take it from the enter spec on PreEnter to Visible, from the exit spec on Visible to PostExit,
 * and otherwise use the default spec. Kinds 1 and 3 map a visibility phase to the target alpha or
 * scale for that phase.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class EnterExitTransitionSpec extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final EnterSpec enterState;
    public final ExitSpec exitState;

    public EnterExitTransitionSpec(EnterSpec enterState, ExitSpec exitState, int kind) {
        super(1);
        this.kind = kind;
        this.enterState = enterState;
        this.exitState = exitState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                TransitionSegment fadeSegment = (TransitionSegment) arg;
                if (fadeSegment.isTransitioningTo(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    FadeSpec enterFade = this.enterState.data.fade;
                    if (enterFade != null) {
                        AnimSpec enterFadeSpec = enterFade.animationSpec;
                        // A fade given without its own animation spec still falls back to the
                        // default.
                        return enterFadeSpec == null ? DefaultSpecs.DEFAULT : enterFadeSpec;
                    }
                } else if (fadeSegment.isTransitioningTo(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                    FadeSpec exitFade = this.exitState.data.fade;
                    if (exitFade != null) {
                        AnimSpec exitFadeSpec = exitFade.animationSpec;
                        return exitFadeSpec == null ? DefaultSpecs.DEFAULT : exitFadeSpec;
                    }
                }
                return DefaultSpecs.DEFAULT;
            case 1:
                // Ordinal 0 reads the enter fade and 2 the exit fade, 1 is fully opaque, and any
                // other ordinal throws.
                int phase = ((VisibilityPhase) arg).ordinal();
                // Alpha at an end is 0 when that side has a fade, so content fades from or to
                // transparent. Without a fade it stays at 1.
                float alpha = 0.0f;
                if (phase != 0) {
                    if (phase == 1) {
                        return Float.valueOf(1.0f);
                    }
                    if (phase != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (this.exitState.data.fade == null) {
                        alpha = 1.0f;
                    }
                    return Float.valueOf(alpha);
                }
                if (this.enterState.data.fade == null) {
                    alpha = 1.0f;
                }
                return Float.valueOf(alpha);
            case 2:
                TransitionSegment scaleSegment = (TransitionSegment) arg;
                if (scaleSegment.isTransitioningTo(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    ScaleSpec enterScale = this.enterState.data.scale;
                    // Unlike the fade case, a present scale's animation spec is returned as is,
                    // with no null fallback.
                    return enterScale != null ? enterScale.animationSpec : DefaultSpecs.DEFAULT;
                }
                if (scaleSegment.isTransitioningTo(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                    ScaleSpec exitScale = this.exitState.data.scale;
                    return exitScale != null ? exitScale.animationSpec : DefaultSpecs.DEFAULT;
                }
                return DefaultSpecs.DEFAULT;
            default:
                int scalePhase = ((VisibilityPhase) arg).ordinal();
                // Scale stays 1 when that side has no scale spec. Otherwise the spec's initial
                // scale applies, e.g. 0.8 for an enter scale that starts at 0.8.
                float scale = 1.0f;
                if (scalePhase != 0) {
                    if (scalePhase != 1) {
                        if (scalePhase != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ScaleSpec exitScaleSpec = this.exitState.data.scale;
                        if (exitScaleSpec != null) {
                            scale = exitScaleSpec.initialScale;
                        }
                        return Float.valueOf(scale);
                    }
                    // Ordinal 1 is always full size.
                    return Float.valueOf(1.0f);
                }
                ScaleSpec enterScaleSpec = this.enterState.data.scale;
                if (enterScaleSpec != null) {
                    scale = enterScaleSpec.initialScale;
                }
                return Float.valueOf(scale);
        }
    }
}
