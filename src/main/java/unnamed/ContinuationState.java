/*
 * Holds the saved locals of a suspended call and re-enters CoroutineOwner.resumeInternal, passing
 * this object, when resumed.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
    public final CoroutineOwner owner;

    public KTypeDelegateBase deferred;
    public JobHandle job;
    public int index;
    public Object lastResult;
    public int resumeFlags;
    public ChannelHandle channel;
    public ScopeHandle scope;

    public ContinuationState(CoroutineOwner coroutineOwner, Continuation2 completion) {
        super(completion);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // The top bit of resumeFlags is set before calling back, so the owner receives this state
        // already flagged, with the stored result available.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.resumeInternal(null, 0, this);
    }
}
