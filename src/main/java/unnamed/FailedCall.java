/*
 * A call plan that is already failed. It stores the error in a PlanResult with the constant 2,
 * returns that result from both state getters, and throws on retry, cancel and execute.
 */
package unnamed;

public final class FailedCall implements CallPlan {
    public final PlanResult state;

    public FailedCall(Throwable error) {
        this.state = new PlanResult(this, error, 2);
    }

    @Override
    public final CallPlan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final PlanResult getState() {
        return this.state;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final Connection execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final boolean isCanceled() {
        // A failed plan never reports itself as canceled, even though cancel itself throws.
        return false;
    }

    @Override
    public final PlanResult getStatus() {
        return this.state;
    }
}
