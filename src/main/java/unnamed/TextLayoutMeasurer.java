/*
 * Measures the single-line width of a text with a given paint and text direction, caching each
 * intermediate. getWidth uses boring-layout metrics when the text qualifies, and otherwise
 * measures a copy of the text with its non-metric character spans removed; getBoringMetrics and
 * getPlainText each compute once and keep their result.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextLayoutMeasurer {
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    /**
     * NaN means not yet computed, so a real width of 0 is still cached.
     */
    public float cachedWidth;
    public float cachedMaxWidth;
    public CharSequence plainText;
    public BoringLayout.Metrics boringMetrics;
    /**
     * Kept apart from boringMetrics because a null metrics result is a valid answer that must also
     * be cached.
     */
    public boolean metricsComputed;

    public TextLayoutMeasurer(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        this.cachedWidth = Float.NaN;
        this.cachedMaxWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getBoringMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic textDir = TextDirectionMapper.toHeuristic(this.textDirection);
            BoringLayout.Metrics metrics;

            if (Build.VERSION.SDK_INT >= 33) {
                metrics = BoringLayoutApi33.isBoring(this.text, this.paint, textDir);
            } else {
                // Below API 33, right-to-left text is never treated as boring, which gives null
                // metrics.
                metrics = textDir.isRtl(this.text, 0, this.text.length()) ? null :
                        BoringLayout.isBoring(this.text, this.paint, null);
            }

            this.boringMetrics = metrics;
            this.metricsComputed = true;
        }

        return this.boringMetrics;
    }

    // Text without the spans that do not affect metrics
    public final CharSequence getPlainText() {
        CharSequence result = this.plainText;

        if (result == null) {
            result = this.text;

            if (result instanceof Spanned) {
                if (SpanChecks.hasSpan(((Spanned) result), CharacterStyle.class)) {
                    CharacterStyle[] spans = ((Spanned) result).getSpans(0, result.length(), CharacterStyle.class);
                    if (spans != null && spans.length != 0) {
                        ElementIterator iterator = ArrayIterators.iterate(spans);
                        // The copy is made only when the first span is removed; when every span
                        // affects metrics, the original text is kept.
                        SpannableString spannableString = null;
                        while (iterator.hasNext()) {
                            CharacterStyle style = (CharacterStyle) iterator.next();
                            // Metric-affecting spans stay because they change the measured width.
                            if (style instanceof MetricAffectingSpan) {
                                continue;
                            }

                            if (spannableString == null) {
                                spannableString = new SpannableString(result);
                            }

                            spannableString.removeSpan(style);
                        }

                        if (spannableString != null) {
                            result = spannableString;
                        }
                    }
                }
            }

            this.plainText = result;
        }

        return result;
    }

    public final float getWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }

        float width = -1f;
        BoringLayout.Metrics metrics = this.getBoringMetrics();
        if (metrics != null) {
            width = metrics.width;
        }

        // A negative width, meaning no metrics, falls back to Layout.getDesiredWidth rounded up,
        // so 41.2 becomes 42.
        if (width < 0f) {
            int length = this.getPlainText().length();
            width = (float) Math.ceil(Layout.getDesiredWidth(this.getPlainText(), 0, length, this.paint));
        }

        // Zero width gets no extra. Otherwise 0.5 is added once when letter-spacing spans are
        // present or the paint has letter spacing; the span check returns early so the two cases
        // never add twice, so 42 becomes 42.5.
        if (width != 0f) {
            CharSequence text = this.text;
            if (text instanceof Spanned && (SpanChecks.hasSpan(((Spanned) text), ScaledLetterSpacingSpan.class) || SpanChecks.hasSpan(((Spanned) text), LetterSpacingSpan.class))) {
                width += 0.5f;
                this.cachedWidth = width;
                return width;
            }

            if (this.paint.getLetterSpacing() != 0f) {
                width += 0.5f;
            }
        }

        this.cachedWidth = width;
        return width;
    }
}
