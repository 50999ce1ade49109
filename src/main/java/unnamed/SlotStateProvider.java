/*
 * A ub extension exposing a Ta slot state and a bb.a Companion.
 */
package unnamed;

@aD0
public interface SlotStateProvider extends ub {
    Ta getSlotState();
    public static final bb Companion = bb.a;
}
