/*
 * Text span that applies one fixed letter spacing, in ems, both when drawing and when measuring.
 * Because both paths use the same value, the measured text width matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {

    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setLetterSpacing(letterSpacing);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        tp.setLetterSpacing(letterSpacing);
    }
}
