/*
 * Suspend lambda that launches an UpdateCoroutine for the widget state holder in a scope obtained
 * from that holder, then returns at once without waiting for it. invoke builds a fresh instance
 * through create and runs its body with the unit value.
 */
package unnamed;

public final class StartUpdateCoroutine extends SuspendTask implements TwoArgFunction {

    public final WidgetStateHolder store;

    public StartUpdateCoroutine(WidgetStateHolder weatherStateHolder, TaskContinuation continuation) {
        super(2, continuation);
        this.store = weatherStateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LaunchScope input = (LaunchScope) p1;
        StartUpdateCoroutine coroutine = (StartUpdateCoroutine) create((TaskContinuation) p2, input);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final TaskContinuation create(TaskContinuation completion, Object value) {
        return new StartUpdateCoroutine(store, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown before any work starts.
        WidgetUtilsKt.throwOnFailure($result);
        WidgetStateHolder holder = this.store;
        // getClass throws NullPointerException if the holder field is null.
        holder.getClass();
        // Launched into the holder's scope rather than the caller's, so the update is not tied to
        // this coroutine.
        CollectionUtils.launch(Lazies.scopeOf(holder), null, null, new UpdateCoroutine(holder, null), 3);
        return UnitValue.INSTANCE;
    }
}
