/*
 * Closeable source that reads bytes into an okio Buffer and exposes an okio Timeout.
 */
package unnamed;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;

public interface ByteSource extends Closeable {
   long readBuffer(long byteCount, Buffer sink);

   Timeout getTimeout();
}
