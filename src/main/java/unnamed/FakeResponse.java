/*
 * A stand-alone HTTP response that exposes headers, streams, body writer, string handler and
 * policy taken at construction. It has no real content or call behind it, so both of those
 * accessors fail.
 */
package unnamed;

public final class FakeResponse extends HttpResponseBase {
    public final ResponseHeaders headers;
    public final BodyWriter bodyWriter;
    public final DataStream primaryStream;
    public final DataStream secondaryStream;
    public final StringHandler stringHandler;
    public final StateChangePolicy policy;

    /**
     * The five parts are read from data once, here; later reassignment of data's fields is not
     * seen by this response.
     */
    public FakeResponse(ResponseData data, StateChangePolicy stateChangePolicy) {
        this.headers = data.headers;
        this.bodyWriter = data.bodyWriter;
        this.primaryStream = data.primaryStream;
        this.secondaryStream = data.secondaryStream;
        this.stringHandler = data.stringHandler;
        this.policy = stateChangePolicy;
    }

    @Override
    public final ResponseHeaders getHeaders() {
        return this.headers;
    }

    @Override
    public final DataStream getPrimaryStream() {
        return this.primaryStream;
    }

    @Override
    public final BodyWriter getBodyWriter() {
        return this.bodyWriter;
    }

    @Override
    public final StringHandler getStringHandler() {
        return this.stringHandler;
    }

    @Override
    public final DataStream getSecondaryStream() {
        return this.secondaryStream;
    }

    @Override
    public final ResponseContent getContent() {
        // Neither content nor call has a fake form, so reading either throws
        // IllegalStateException; users of a fake response must stay with the other accessors.
        throw new IllegalStateException("This is a fake response");
    }

    @Override
    public final ResponseCall getCall() {
        throw new IllegalStateException("This is a fake response");
    }

    @Override
    public final StateChangePolicy getPolicy() {
        return this.policy;
    }
}
