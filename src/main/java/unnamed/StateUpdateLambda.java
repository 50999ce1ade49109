/*
 * Callback that takes a StateEvent and forwards to next a copy of params with one event field
 * replaced; kind selects which field. The last copy$default argument is a mask in which a set bit
 * keeps the current value, so the single clear bit marks the field being set.
 */
package unnamed;

public final class StateUpdateLambda implements OneArgFunction {
    public final int kind;

    public final OneArgFunction next;
    public final StateParams params;

    public StateUpdateLambda(OneArgFunction next, StateParams params, int kind) {
        this.kind = kind;
        this.next = next;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ObfuscatedToolkit.checkParameterNotNull((StateEvent)obj, "it");
                // Mask 23 is binary 10111: only bit 3 is clear, so only the fourth field takes the
                // event.
                this.next.invoke(StateParams.copy$default(this.params, 0, null, null, (StateEvent)obj, null, 23));
                return UnitValue.INSTANCE;
            }
            case 1: {
                ObfuscatedToolkit.checkParameterNotNull((StateEvent)obj, "it");
                // Mask 15 is binary 01111: only bit 4 is clear, so the fifth field takes the
                // event.
                this.next.invoke(StateParams.copy$default(this.params, 0, null, null, null, (StateEvent)obj, 15));
                return UnitValue.INSTANCE;
            }
            case 2: {
                ObfuscatedToolkit.checkParameterNotNull((StateEvent)obj, "it");
                // Mask 29 is binary 11101: only bit 1 is clear, so the second field takes the
                // event.
                this.next.invoke(StateParams.copy$default(this.params, 0, (StateEvent)obj, null, null, null, 29));
                return UnitValue.INSTANCE;
            }
            default: {
                ObfuscatedToolkit.checkParameterNotNull((StateEvent)obj, "it");
                // Any kind other than 0, 1 or 2 lands here; mask 27 is binary 11011, so only bit 2
                // is clear and the third field takes the event.
                this.next.invoke(StateParams.copy$default(this.params, 0, null, (StateEvent)obj, null, null, 27));
                return UnitValue.INSTANCE;
            }
        }
    }
}
