/*
 * Reads a body through the superclass and ends it on the first -1: l records that the end was
 * reached and j that the reader is closed.
 */
package unnamed;

public final class cR extends XQ {
    public boolean l;

    public cR(dR codec, YS url) {
        super(codec, url);
    }

    @Override
    public final long M(long byteCount, Cg sink) {
        JY.G(sink, "sink");

        if(byteCount < 0L) {
            String message = JH0.i(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(message.toString());
        } else if (this.j) {
            throw new IllegalStateException("closed");
        } else if (this.l) {
            return -1L;
        } else {
            long readBytes = super.M(byteCount, sink);
            long resultBytes;

            // the end of the stream marks the body as complete
            if (readBytes == -1L) {
                this.l = true;
                resultBytes = -1L;
                // Runs at most once, since later reads return at the l check without reaching the
                // superclass.
                this.d(gQ.i);
            } else {
                resultBytes = readBytes;
            }

            return resultBytes;
        }
    }

    @Override
    public final void close() {
        if (this.j) {
            return;
        }

        // Closing before the end reports through d(dR.g); a second close returns early.
        if (!this.l) {
            this.d(dR.g);
        }
        this.j = true;
    }

}
