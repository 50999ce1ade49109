package unnamed;

import java.io.Serializable;
import java.util.Set;

/**
 * Continuation that re-enters StyleResolver.resolveWithCache after a suspension. The fields carry
 * state between suspension points.
 */
public final class SuspendCallContinuation extends Continuation2 {
    /**
     * The resolver whose call resumes through this continuation.
     */
    public final StyleResolver owner;

    /**
     * Result passed in when the continuation resumes.
     */
    public Object result;

    /**
     * Current state of the state machine.
     */
    public int state;

    public StyleResolver tx;

    public Request requestRef;
    public Session sessionRef;
    public Set setRef;
    public GlobalItem globalItemRef;
    public CachedStyle cachedStyleRef;
    public Object payload;
    public Serializable serialPayload;
    public Long longRef;

    public int count;
    public int offset;
    public int limit;
    public int position;
    public int marker;
    public int flagBits;
    public long timestamp;

    /**
     * The owner is the resolver that resumes; the parent is handed to the base continuation.
     */
    public SuspendCallContinuation(StyleResolver tx, Continuation2 parent) {
        super(parent);
        this.owner = tx;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the state machine.
        this.state |= Integer.MIN_VALUE;
        // Only this continuation carries state on resumption, so the other arguments are passed as
        // null.
        return StyleResolver.resolveWithCache(this.owner, null, null, null, this);
    }
}
