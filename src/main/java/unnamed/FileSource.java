/*
 * Reads bytes from a shared e00 file handle into a Cg sink, starting at position and advancing it
 * by the count actually read. M copies straight into the sink's tail segment, and does each seek
 * and its reads while holding the handle's monitor so they form one unit. close marks this source
 * closed and decrements the handle's open count under its lock, and closes the file only when the
 * count reaches zero and the handle's h flag is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements rH0 {
    public final e00 handle;
    /**
     * Absolute file offset of the next read; only M advances it, and a -1 result leaves it
     * unchanged.
     */
    public long position;
    public boolean closed;

    public FileSource(e00 handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public long M(long limit, Cg sink) {
        try {
            JY.G(sink, "sink");
            if (this.closed) {
                throw new IllegalStateException("closed");
            } else {
                e00 fileHandle = this.handle;
                long fileOffset = this.position;
                // Checked after the closed check, so a closed source reports closed even when the
                // limit is negative.
                if (limit < 0L) {
                    String message = JH0.i(limit, "byteCount < 0: ");
                    throw new IllegalArgumentException(message.toString());
                }
                // Exclusive end offset; a limit of 0 skips the loop and M returns 0.
                long fileOffsetEnd = limit + fileOffset;
                long current = fileOffset;
                long read;
                // Copies file bytes straight into the sink's writable tail segment
                while (true) {
                    if (current < fileOffsetEnd) {
                        XA0 tail = sink.T(1);
                        byte[] data = tail.a;
                        int tailLimit = tail.c;
                        // Caps each read at the room left in the 8192-byte segment: a limit of
                        // 10000 into an empty tail reads 8192, then the loop calls T(1) again for
                        // the remaining 1808.
                        int toRead = (int) Math.min(fileOffsetEnd - current, 8192 - tailLimit);
                        int count;
                        synchronized (fileHandle) {
                            JY.G(data, "array");
                            fileHandle.k.seek(current);
                            count = 0;
                            // Repeats because a read may return fewer bytes than asked. Reaching
                            // end of file after some bytes keeps that partial count, and -1 is
                            // recorded only if nothing was read.
                            while (count < toRead) {
                                int result = fileHandle.k.read(data, tailLimit + count, toRead - count);
                                if (result != -1) {
                                    count += result;
                                    continue;
                                }
                                if (count == 0) {
                                    count = -1;
                                }
                                break;
                            }
                        }
                        if (count != -1) {
                            tail.c += count;
                            long countLong = count;
                            current += countLong;
                            sink.i += countLong;
                            continue;
                        }
                        // End of file: give back the tail segment if it stayed empty
                        if (tail.b == tail.c) {
                            sink.h = tail.a();
                            ZA0.a(tail);
                        }
                        // -1 is returned only when end of file comes before any byte is copied;
                        // otherwise the bytes already copied are reported.
                        if (fileOffset == current) {
                            read = -1L;
                            break;
                        }
                    }
                    read = current - fileOffset;
                    break;
                }
                if (read != -1L) {
                    this.position += read;
                }

                return read;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() throws IOException {
        // Every close after the first does nothing, so each source lowers the open count at most
        // once.
        if (!this.closed) {
            this.closed = true;
            e00 fileHandle = this.handle;
            ReentrantLock lock = fileHandle.j;
            lock.lock();

            try {
                // Only the last open source of a closed handle releases the file
                if (--fileHandle.i != 0) {
                    return;
                }
                if (!fileHandle.h) {
                    return;
                }
            } finally {
                lock.unlock();
            }

            Object object = fileHandle;
            // Closing under the handle's monitor keeps it from overlapping a seek-and-read block
            // in M.
            synchronized (object) {
                fileHandle.k.close();
            }
        }
    }

    @Override
    public EQ0 h() {
        return EQ0.d;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
