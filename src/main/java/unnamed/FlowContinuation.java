/*
 * Suspension frame for AppWidgetSession.collectEvents, whose mutable fields keep the locals it
 * needs across suspension points. On resume, invokeSuspend stores the result and calls
 * collectEvents again with null arguments and this frame, so the state machine continues from the
 * saved fields rather than from those arguments.
 */
package unnamed;

import android.content.Context;

public final class FlowContinuation extends Continuation2 {
    public Context appContext;
    public OneArgFunction repository;
    public StateHolder holder;
    public Object result;
    public int resultMask;
    public final AppWidgetSession owner;

    public FlowContinuation(AppWidgetSession session, Continuation2 completion) {
        super(completion);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit flags the re-entry for the state machine
        this.resultMask |= Integer.MIN_VALUE;
        return this.owner.collectEvents(null, null, this);
    }
}
