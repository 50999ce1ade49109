/*
 * Holds the state of one animation: an observable current value and running flag, plus the
 * animation vector, start time and last update time. The value a caller reads comes from the
 * animation vector through the converter. finish clears the running flag before calling
 * onFinished, so the flag already reads false when the callback runs.
 */
package unnamed;

public final class AnimatedValueState {
    public final Converter converter;
    public final Object typeKey;
    public final long timeoutNanos;
    public final NoArgFunction onFinished;
    public final MutableValue currentValue;
    public VectorValue animationValue;
    public long startTime;
    public long lastUpdateTime;
    public final MutableValue isRunning;

    public AnimatedValueState(Object targetValue, Converter targetConverter, VectorValue initialVelocity, long initialTime, Object FloatType, long timeoutNanos, NoArgFunction onFinished) {
        this.converter = targetConverter;
        this.typeKey = FloatType;
        this.timeoutNanos = timeoutNanos;
        this.onFinished = onFinished;

        this.currentValue = StateFactory.create(targetValue);
        this.animationValue = AbstractTypedDecoder.copyVector(initialVelocity);
        this.startTime = initialTime;
        // Long.MIN_VALUE serves as the sentinel for no update recorded yet.
        this.lastUpdateTime = Long.MIN_VALUE;
        this.isRunning = StateFactory.create(Boolean.TRUE);
    }

    public final void finish() {
        this.isRunning.setValue(Boolean.FALSE);
        this.onFinished.get();
    }

    /**
     * Only animationValue is converted here; currentValue is not consulted.
     */
    public final Object getValue() {
        return this.converter.vectorConverter.convertFromVector(this.animationValue);
    }
}
