/*
 * Coroutine that sends any job exception it is given to the context's coroutine exception handler
 * and reports it as handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class DefaultLogger extends AbstractCoroutine<Unit> {
    @Override
    public final boolean handleJobException(final Throwable t) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), t);
        return true;
    }

    /**
     * The three arguments go unchanged to AbstractCoroutine as parent context, initParentJob and
     * active.
     */
    public DefaultLogger(CoroutineContext stateChangePolicy, boolean onState, boolean appAction) {
        super(stateChangePolicy, onState, appAction);
    }
}
