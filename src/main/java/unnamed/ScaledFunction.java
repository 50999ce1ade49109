/*
 * Wraps either a function or a drag tracker as a one-argument function chosen by variant. Variant
 * 0 maps an input to a ScaledValue carrying the wrapped function's first and second results plus
 * this scale. Any other variant treats the argument as a frame time and advances the tracker by
 * elapsed time divided by scale.
 */
package unnamed;

public final class ScaledFunction implements OneArgFunction {
    // Selects which of the two mappings invoke() performs.
    public final int variant;
    public final float scale;
    public final Object source;

    public ScaledFunction(Object source, float scale, int variant) {
        this.variant = variant;
        this.source = source;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    OneArgFunction function = (OneArgFunction) this.source;
                    InputValue input = (InputValue) obj;
                    // function is invoked twice on the same input, once for first and once for
                    // second.
                    return new ScaledValue(((ScaledValue) function.invoke(input)).first, ((ScaledValue) function.invoke(input)).second, this.scale, null);
                }
            default:
                {
                    DragTracker dragTracker = (DragTracker) this.source;
                    long frameTime = (Long) obj;
                    boolean tracking = dragTracker.isTracking();
                    FrameTimer timer = dragTracker.timer;
                    // Frames arriving while the tracker is tracking are ignored.
                    if (!tracking) {
                        // The first frame marks the start time.
                        if (((TimeSample) Timing.read(timer.source, timer)).startTime == Long.MIN_VALUE) {
                            timer.start(frameTime);
                            ((MutableState) dragTracker.helper.state).setValue(Boolean.TRUE);
                        }
                        long elapsed = frameTime - ((TimeSample) Timing.read(timer.source, timer)).startTime;
                        float scale = this.scale;
                        // A zero scale skips the division and is signalled to update() through its
                        // second argument. For example, elapsed 1000 with scale 2.0 becomes 500.
                        if (scale != 0.0F) {
                            elapsed = FloatRounder.roundToLong((double) elapsed / scale);
                        }
                        dragTracker.applyDelta(elapsed);
                        dragTracker.update(elapsed, scale == 0.0F);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
