/*
 * An OutputStream that discards every byte written to it, while its array overloads still check
 * their arguments.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(final int b) {
    }

    @Override
    public final void write(final byte[] b) {
        // getClass throws NullPointerException for a null array.
        b.getClass();
    }

    @Override
    public final void write(final byte[] b, final int off, final int len) {
        b.getClass();
        // Rejects a range that falls outside the array, for example off 4 with len 8 on a 10-byte
        // array.
        if (off < 0 || len < 0 || len + off > b.length) throw new IndexOutOfBoundsException();
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
