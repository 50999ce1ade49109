/*
 * A resumable step for SuspendOperations.run that keeps source, target, three references and the
 * latest result across suspensions.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public StateSource source;
    public StateTarget target;
    public ValueRef firstRef;
    public ValueRef secondRef;
    public ValueRef thirdRef;
    public Object result;
    public int label;

    public ResultContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so label 3 becomes Integer.MIN_VALUE | 3 and the low bits stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.run(null, null, null, null, this);
    }
}
