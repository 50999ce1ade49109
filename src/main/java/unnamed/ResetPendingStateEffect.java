/*
 * Coroutine step that consumes a pending state. If pendingState holds a PendingState, it launches
 * ResetPendingAction on the holder's scope with the default dispatcher, passing that state's time
 * and initial flag, and then clears pendingState to null. invoke builds a fresh copy through
 * create and runs it at once.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ResetPendingStateEffect extends CoroutineLambda implements TwoArgFunction {

    public final WidgetStateHolder scope;

    public final MutableStateHolder pendingState;

    public ResetPendingStateEffect(WidgetStateHolder holder, MutableStateHolder state, ContinuationFrame completion) {
        super(2, completion);
        this.scope = holder;
        this.pendingState = state;
    }

    @Override
    public final Object invoke(final Object obj, Object continuation) {
        TaskScope taskScope = (TaskScope) obj;
        // Runs a new instance from create; the holder and state references are shared, and the
        // TaskScope argument is not kept.
        return ((ResetPendingStateEffect) create((ContinuationFrame) continuation, taskScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ContinuationFrame create(ContinuationFrame completion, Object input) {
        return new ResetPendingStateEffect(scope, pendingState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WidgetUtilsKt.throwOnFailure(result);
        MutableStateHolder state = pendingState;
        PendingState widgetPendingAction = (PendingState) state.getValue();
        if (widgetPendingAction != null) {
            long timeMillis = widgetPendingAction.timeMillis;
            boolean isInitial = widgetPendingAction.isInitial;
            WidgetStateHolder holder = scope;
            // Calling getClass on the holder throws NullPointerException if it is null, before any
            // launch.
            holder.getClass();
            CollectionUtils.launch(Lazies.scopeOf(holder), AppDispatchers.defaultDispatcher, null, new ResetPendingAction(isInitial, holder, timeMillis, null), 2);
            // Clearing the state after the launch means a run right afterwards finds null and
            // launches nothing.
            state.setValue(null);
        } else {
            if (widgetPendingAction != null) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return UnitResult.INSTANCE;
    }
}
