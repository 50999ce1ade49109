/*
 * Mutable flags and timestamps for one gesture; lastTime starts at Long.MIN_VALUE, not zero.
 */
package unnamed;

public final class GestureState {

    public long startTime;

    public long lastTime = Long.MIN_VALUE;

    public boolean isPressed;

    public boolean isDragging;

    public boolean isConsumed;

    public boolean isCancelled;
}
