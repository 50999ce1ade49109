/*
 * Wraps an already-filled kotlinx-io Source as a read-only ByteReadChannel that can be cancelled
 * once. cancel stores a CloseToken, getClosedCause turns that token into a
 * ClosedByteChannelException-wrapped cause, and getReadBuffer and awaitContent check that cause
 * before they touch the buffer. Whether the channel is closed for read depends only on the Source
 * being exhausted, not on cancellation.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.CloseToken;
import io.ktor.utils.io.ClosedByteChannelException;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlinx.io.Source;

public final class ChannelLike implements ByteReadChannel {
   public final Source buffer;
   /**
    * Volatile so that a cancel on one thread is visible to readers on another thread; null means
    * the channel has not been cancelled.
    */
   private volatile CloseToken closed;

   public ChannelLike(Source buffer) {
      this.buffer = buffer;
   }

   @Override
   public final void cancel(Throwable cause) {
      // Only the first cancel takes effect; causes passed to later calls are dropped.
      if (this.closed != null) {
         return;
      }

      String message = cause.getMessage();
      String text;
      // A cause with no message gets fallback text, and the original throwable is kept as the
      // IOException's cause.
      if (message == null) {
         text = "Channel was cancelled";
      } else {
         text = message;
      }

      this.closed = new CloseToken(new IOException(text, cause));
   }

   @Override
   public final Throwable getClosedCause() {
      CloseToken closed = this.closed;
      return closed != null ? closed.wrapCause(ClosedByteChannelException::new) : null;
   }

   @Override
   public final Source getReadBuffer() {
      // After cancel, this method and awaitContent rethrow the close cause unchecked instead of
      // returning the buffer.
      Throwable cause = this.getClosedCause();
      if (cause != null) {
         throw sneakyThrow(cause);
      } else {
         return this.buffer;
      }
   }

   @Override
   public final boolean isClosedForRead() {
      // Exhaustion alone decides this, so a cancelled channel that still has bytes reports false
      // here.
      return this.buffer.exhausted();
   }

   @Override
   public final Object awaitContent(int count, Continuation continuation) {
      Throwable cause = this.getClosedCause();
      if (cause != null) {
         throw sneakyThrow(cause);
      } else {
         // Nothing suspends here: the result of request, true when the Source can supply count
         // bytes, is returned boxed in place of a suspension marker.
         return this.buffer.request((long) count);
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
