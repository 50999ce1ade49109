/*
 * Draws a linear track for a TrackState onto a CanvasScope. It places the value along the track,
 * leaves a gap around it for the thumb, draws the segment after the value and then the one before
 * it through TrackPainter.drawSegment, calls onMeasured at the far end when set, and hands each
 * tick outside the gap to placer in one of two colors. Sizes and offsets travel as longs packing
 * two floats: x or width in the high 32 bits, y or height in the low 32 bits. Horizontal tracks
 * are mirrored for right-to-left layouts; vertical tracks are not.
 */
package unnamed;

public final class LinearLayoutPolicy implements OneArgFunction {
    /**
     * Supplies the orientation, tick fractions, value fraction and thumb dimensions, all read on
     * every measure call.
     */
    public final TrackState config;
    /**
     * Passed to drawSegment for the segment after the value.
     */
    public final long availableWidth;
    /**
     * Passed to drawSegment for the segment before the value.
     */
    public final long availableHeight;
    /**
     * Tick color for ticks outside the span from 0 to activeLength.
     */
    public final long minSize;
    /**
     * Tick color for ticks inside the span from 0 to activeLength.
     */
    public final long axis;
    /**
     * Gap in dp between the thumb and each segment; a value of zero or less removes the gap and
     * the half-thumb allowance.
     */
    public final float spacing;
    /**
     * Converted to px and used as the corner radius of the segment ends that face the thumb.
     */
    public final float padding;
    /**
     * Optional callback that receives the packed far-end position; when it is set, the last tick
     * is not drawn.
     */
    public final SuspendFunction onMeasured;
    /**
     * Called once for each drawn tick, with the tick's position and color.
     */
    public final ContentSlot placer;

    /**
     * Parameters are stored in order: w to availableWidth, h to availableHeight, orient to
     * minSize, celWidth to axis, placement to spacing, xSpacing to padding, dilation to onMeasured
     * and size to placer.
     */
    public LinearLayoutPolicy(TrackState config, long w, long h, long orient, long celWidth,
                              float placement, float xSpacing,
                              SuspendFunction dilation, ContentSlot size) {
        this.config = config;
        this.availableWidth = w;
        this.availableHeight = h;
        this.minSize = orient;
        this.axis = celWidth;
        this.spacing = placement;
        this.padding = xSpacing;
        this.onMeasured = dilation;
        this.placer = size;
    }

    @Override
    public final Object measure(Object scope) {
        CanvasScope drawScope = (CanvasScope) scope;
        // When Dimension.areEqual reports true here, the corner radius is half the cross-axis
        // extent: the width for a vertical track, the height for a horizontal one, so a height of
        // 16 gives 8.
        boolean useHalfSize = Dimension.areEqual(Float.NaN, Float.NaN);
        TrackState config = this.config;
        float cornerRadius = useHalfSize
                ? (config.orientation == Orientation.Vertical
                        ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32))
                        : Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) / 2
                : drawScope.toPx(Float.NaN);
        float[] fractions = config.tickFractions;
        float valueFraction = config.getValueFraction();
        float startGap = drawScope.toDp(0);
        float topGap = drawScope.toDp(0);
        float thumbWidth = drawScope.toDp(config.thumbWidth.getValue());
        float thumbHeight = drawScope.toDp(config.thumbHeight.getValue());
        float cornerRadiusDp = drawScope.pxToDp(cornerRadius);
        Orientation orientation = config.orientation;
        boolean vertical = orientation == Orientation.Vertical;
        boolean rtl = drawScope.getLayoutDirection() == LayoutDirection.Rtl;
        // Start and end radii swap for a horizontal track in right-to-left layouts.
        boolean mirrored = rtl && !vertical;
        float radius = drawScope.toPx(cornerRadiusDp);
        // Track length is the size along the axis: the height for a vertical track, the width for
        // a horizontal one.
        float length = Float.intBitsToFloat((int) (vertical
                ? drawScope.getSize() & 0xffffffffL
                : drawScope.getSize() >> 32));

        // The outcome of this check is not used.
        if (!ObfuscatedToolkit.equalsFloat(0.0F, ComposeUtilsKt.firstFloatOrNull(fractions))
                && !ObfuscatedToolkit.equalsFloat(0.0F, ComposeUtilsKt.lastFloatOrNull(fractions))) {
        }

        // True when the value fraction equals the first or the last tick fraction.
        boolean valueAtEdge = ObfuscatedToolkit.equalsFloat(valueFraction, ComposeUtilsKt.firstFloatOrNull(fractions))
                || ObfuscatedToolkit.equalsFloat(valueFraction, ComposeUtilsKt.lastFloatOrNull(fractions));
        // With no ticks, or with the value on an end tick, the position is length times fraction;
        // otherwise the range is inset by radius at both ends. For example, length 200, radius 8
        // and fraction 0.25 give 54 instead of 50, while fraction 0.5 gives 100 either way.
        float valuePosition = fractions.length == 0 || valueAtEdge
                ? (length - 0.0F) * valueFraction + 0.0F
                : (length - 0.0F - 2 * radius) * valueFraction + 0.0F + radius;

        float insideRadius = drawScope.toPx(padding);
        float gap = this.spacing;
        float thumbGap;
        // thumbGap is the gap plus half the thumb's extent along the axis; for example, a 4 px gap
        // and an 8 px wide thumb give 8. With no positive gap, both segments run right up to the
        // value.
        if (Dimension.compare(gap, 0) > 0) {
            float halfThumb;
            float gapPx;
            if (vertical) {
                drawScope.toPx(topGap);
                drawScope.toPx(gap);
                halfThumb = drawScope.toPx(thumbHeight) / 2;
                gapPx = drawScope.toPx(gap);
            } else {
                drawScope.toPx(startGap);
                drawScope.toPx(gap);
                halfThumb = drawScope.toPx(thumbWidth) / 2;
                gapPx = drawScope.toPx(gap);
            }
            thumbGap = gapPx + halfThumb;
        } else {
            thumbGap = 0.0F;
        }

        long center = drawScope.getCenter();
        Float.intBitsToFloat((int) (vertical ? center & 0xffffffffL : center >> 32));
        SuspendFunction stopIndicator = this.onMeasured;

        // Segment after the value.
        if (valuePosition < length - thumbGap - radius) {
            // Reached only while more than thumbGap plus radius of track remains past the value:
            // with length 200, thumbGap 8 and radius 8 it is skipped once the value reaches 184.
            // The outer end takes radius and the inner end takes insideRadius, swapped when
            // mirrored.
            float inactiveStartRadius = mirrored ? radius : insideRadius;
            float inactiveEndRadius = mirrored ? insideRadius : radius;
            // The inactive segment starts thumbGap after the value and runs to the end of the
            // track.
            float inactiveStart = valuePosition + thumbGap;
            float inactiveLength = length - inactiveStart;
            long inactiveOffset;
            if (vertical) {
                long x = Float.floatToRawIntBits(0.0F);
                inactiveOffset = Float.floatToRawIntBits(inactiveStart) & 0xffffffffL | x << 32;
            } else {
                long x;
                int y;
                // In right-to-left layouts the segment starts at x 0 with width equal to the total
                // width minus inactiveStart, which mirrors it to the left side.
                if (rtl) {
                    x = Float.floatToRawIntBits(0.0F);
                    y = Float.floatToRawIntBits(0.0F);
                } else {
                    x = Float.floatToRawIntBits(inactiveStart);
                    y = Float.floatToRawIntBits(0.0F);
                }
                inactiveOffset = x << 32 | y & 0xffffffffL;
            }
            long width;
            long height;
            if (vertical) {
                width = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
                height = Float.floatToRawIntBits(inactiveLength);
            } else {
                int heightBits;
                if (rtl) {
                    float rtlWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inactiveStart;
                    float trackHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                    width = Float.floatToRawIntBits(rtlWidth);
                    heightBits = Float.floatToRawIntBits(trackHeight);
                } else {
                    float trackHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                    width = Float.floatToRawIntBits(inactiveLength);
                    heightBits = Float.floatToRawIntBits(trackHeight);
                }
                height = heightBits;
            }
            // Width goes in the high half and height in the low half, matching how getSize is
            // unpacked above.
            long inactiveSize = height & 0xffffffffL | width << 32;
            TrackPainter.drawSegment(drawScope, orientation, inactiveOffset, inactiveSize, this.availableWidth,
                    inactiveStartRadius, inactiveEndRadius);

            // The indicator sits one radius in from the far end, centered across the track; in
            // right-to-left layouts its x is radius.
            long indicatorPosition;
            if (vertical) {
                long x = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)));
                int y = Float.floatToRawIntBits(length - radius);
                indicatorPosition = y & 0xffffffffL | x << 32;
            } else if (rtl) {
                float y = Float.intBitsToFloat((int) (drawScope.getCenter() & 0xffffffffL));
                indicatorPosition = (long) Float.floatToRawIntBits(radius) << 32
                        | Float.floatToRawIntBits(y) & 0xffffffffL;
            } else {
                float y = Float.intBitsToFloat((int) (drawScope.getCenter() & 0xffffffffL));
                long x = Float.floatToRawIntBits(length - radius);
                int yBits = Float.floatToRawIntBits(y);
                indicatorPosition = yBits & 0xffffffffL | x << 32;
            }
            if (stopIndicator != null) {
                stopIndicator.invoke(drawScope, new PackedOffset(indicatorPosition));
            }
        }

        // Segment before the value.
        float activeLength = valuePosition - thumbGap;
        // The active segment ends thumbGap before the value; its outer end takes radius and its
        // inner end insideRadius, swapped when mirrored.
        float activeStartRadius;
        if (!mirrored) {
            activeStartRadius = radius;
        } else {
            activeStartRadius = insideRadius;
        }
        float activeEndRadius = mirrored ? radius : insideRadius;
        float activeSpan;
        if (mirrored) {
            activeSpan = activeLength;
        } else {
            activeSpan = activeLength - 0.0F;
        }
        // Drawn only when its length exceeds its start radius, so a value near the start leaves no
        // stub. In a left-to-right layout, valuePosition 20, thumbGap 8 and radius 8 give 12,
        // which is more than 8, so the segment is drawn.
        if (activeSpan > activeStartRadius) {
            long x;
            int y;
            if (vertical) {
                x = Float.floatToRawIntBits(0.0F);
                y = Float.floatToRawIntBits(0.0F);
            } else if (rtl) {
                // In right-to-left layouts the segment is placed against the right edge, at the
                // total width minus activeLength.
                x = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - activeLength);
                y = Float.floatToRawIntBits(0.0F);
            } else {
                x = Float.floatToRawIntBits(0.0F);
                y = Float.floatToRawIntBits(0.0F);
            }
            long activeOffset = x << 32 | y & 0xffffffffL;
            long activeSize;
            if (vertical) {
                long trackWidth = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
                activeSize = Float.floatToRawIntBits(activeSpan) & 0xffffffffL | trackWidth << 32;
            } else {
                long widthBits;
                int heightBits;
                if (rtl) {
                    float trackHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                    widthBits = Float.floatToRawIntBits(activeLength);
                    heightBits = Float.floatToRawIntBits(trackHeight);
                } else {
                    float trackHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                    widthBits = Float.floatToRawIntBits(activeSpan);
                    heightBits = Float.floatToRawIntBits(trackHeight);
                }
                activeSize = widthBits << 32 | heightBits & 0xffffffffL;
            }
            // Uses availableHeight here, where the inactive segment used availableWidth.
            TrackPainter.drawSegment(drawScope, orientation, activeOffset, activeSize, availableHeight,
                    activeStartRadius, activeEndRadius);
        }

        // Ticks outside the gap around the value.
        float tickStart = 0.0F + radius;
        // Ticks are spread between radius and length minus radius, the same inset range that
        // valuePosition uses.
        float tickEnd = length - radius;
        float gapStart = valuePosition - thumbGap;
        float gapEnd = valuePosition + thumbGap;
        int index = 0;
        for (float fraction : fractions) {
            int next = index + 1;
            // When onMeasured is set, the last tick is left out and the indicator is drawn at the
            // far end instead.
            if (stopIndicator == null || index != fractions.length - 1) {
                float tick = UiHelpers.lerp(tickStart, tickEnd, fraction);
                // Ticks in the closed range from gapStart to gapEnd are not drawn; for example,
                // value 100 with thumbGap 8 drops ticks from 92 to 108.
                if (!(tick >= gapStart) || !(tick <= gapEnd)) {
                    long x;
                    int y;
                    if (vertical) {
                        x = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getCenter() >> 32)));
                        y = Float.floatToRawIntBits(tick);
                    } else if (rtl) {
                        float rtlX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - tick;
                        float centerY = Float.intBitsToFloat((int) (drawScope.getCenter() & 0xffffffffL));
                        x = Float.floatToRawIntBits(rtlX);
                        y = Float.floatToRawIntBits(centerY);
                    } else {
                        float centerY = Float.intBitsToFloat((int) (drawScope.getCenter() & 0xffffffffL));
                        x = Float.floatToRawIntBits(tick);
                        y = Float.floatToRawIntBits(centerY);
                    }
                    PackedOffset itemPosition = new PackedOffset(x << 32 | y & 0xffffffffL);
                    // Ticks from 0 to activeLength, both ends included, use axis; all others use
                    // minSize. The test uses the unmirrored position.
                    long color = tick >= 0.0F && tick <= activeLength ? this.axis : minSize;
                    PackedColor tickColor = new PackedColor(color);
                    placer.render(drawScope, itemPosition, tickColor);
                }
            }
            index = next;
        }

        return Unit.INSTANCE;
    }
}
