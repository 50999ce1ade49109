/*
 * Source that streams one HTTP/2 header block across several frames. It hands out the bytes left
 * in the current frame, then skips that frame's padding. Unless the last frame carried
 * END_HEADERS, it reads the next 9-byte frame header, which must be a CONTINUATION on the same
 * stream. The public fields left, padding, flags and streamId describe the current frame between
 * read calls and are rewritten as each new header is parsed.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;
import okhttp3.internal.http2.Http2;
import okhttp3.internal.http2.Http2Reader;
import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class ContinuationSource implements Source {
    public int flags;
    public int length;
    public final BufferedSource source;
    public int streamId;
    /**
     * Bytes of the current frame's payload not yet returned; zero means the next read must move on
     * to a new frame.
     */
    public int left = 0;
    public int padding = 0;

    public ContinuationSource(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    /**
     * Closing does nothing; the wrapped source is left open.
     */
    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            while (true) {
                int remaining = this.left;
                BufferedSource bufferedSource = this.source;
                if (remaining != 0) {
                    // Capping the read at left stops it from consuming the next frame's header as
                    // payload.
                    long read = bufferedSource.read(sink, Math.min(byteCount, remaining));
                    if (read == -1) {
                        return -1L;
                    }
                    this.left -= (int) read;
                    return read;
                }
                // Padding follows the payload, so it must be skipped before the next header can be
                // read.
                bufferedSource.skip(this.padding);
                this.padding = 0;
                // END_HEADERS on the frame just finished ends the block, so the source reports end
                // of stream instead of reading another header.
                if ((this.flags & Http2.FLAG_END_HEADERS) != 0) {
                    return -1L;
                }
                // The old stream id is kept before the header overwrites it, so the new frame can
                // be checked against it.
                int previousStreamId = this.streamId;
                // A frame starts with a 24-bit length, which sets both the frame length and the
                // count of unread bytes.
                this.length = this.left = Util.readMedium(bufferedSource);
                int type = bufferedSource.readByte() & 255;
                this.flags = bufferedSource.readByte() & 255;
                Logger logger = Http2Reader.Companion.getLogger();
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(Http2.INSTANCE.frameLog(true, this.streamId, this.length, type, this.flags));
                }
                // The mask drops the reserved top bit of the 32-bit stream field.
                this.streamId = bufferedSource.readInt() & Integer.MAX_VALUE;
                if (type != Http2.TYPE_CONTINUATION) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
                if (this.streamId != previousStreamId) {
                    throw new IOException("TYPE_CONTINUATION streamId changed");
                }
            }
        } catch (Throwable thrown) {
            // IOExceptions from the header checks or the source pass through sneakyThrow, so read
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
