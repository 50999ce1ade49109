package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
   /**
    * Implementations read into sink and return a long count. Closing comes from Closeable.
    */
   long readBuffer(long byteCount, DataBuffer sink);

   TimeoutSpec getTimeout();
}
