package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads a header block that spans several HTTP/2 CONTINUATION frames as one byte stream.
 */
public final class ContinuationSource implements ByteSource {
    public int flags;
    public int length;
    public final BufferedSource source;
    public int streamId;
    public int left = 0;
    public int padding = 0;

    public ContinuationSource(BufferedSource source) {
        Checks.checkNotNull(source, "source");
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final Timeout getTimeout() {
        return this.source.getTimeout();
    }

    /**
     * Serves the bytes of the current frame. When a frame is used up, it skips that frame's
     * padding and returns -1 if flag 4 was set; otherwise it reads the next frame header.
     */
    @Override
    public final long readBuffer(long byteCount, Buffer sink) {
        try {
            Checks.checkNotNull(sink, "sink");
            while (true) {
                int remaining = this.left;
                BufferedSource bufferedSource = this.source;
                if (remaining != 0) {
                    // Reads at most what is left in the frame, so a read never runs into the next
                    // frame header.
                    long read = bufferedSource.readBuffer(Math.min(byteCount, remaining), sink);
                    if (read == -1) {
                        // End of source passes through and leaves left unchanged.
                        return -1L;
                    }
                    this.left -= (int) read;
                    return read;
                }
                bufferedSource.skip(this.padding);
                this.padding = 0;
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                int previousStreamId = this.streamId;
                // Frame header layout: a 24-bit length, a type byte and a flags byte, both masked
                // with 255 to be read unsigned, then a stream id.
                this.length = this.left = HeaderUtils.readMedium(bufferedSource);
                int type = bufferedSource.readByte() & 255;
                this.flags = bufferedSource.readByte() & 255;
                Logger logger = Http2.logger;
                if (logger.isLoggable(Level.FINE)) {
                    // The log shows the previous stream id, since the new one is read only
                    // afterwards.
                    logger.fine(Frames.frameLog(true, this.streamId, this.length, type, this.flags));
                }
                // The mask clears the top bit, so 0x80000003 gives stream 3.
                this.streamId = bufferedSource.readInt() & Integer.MAX_VALUE;
                // Every later frame must be type 9 and on the same stream, or an IOException is
                // thrown.
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
                if (this.streamId != previousStreamId) {
                    throw new IOException("TYPE_CONTINUATION streamId changed");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
