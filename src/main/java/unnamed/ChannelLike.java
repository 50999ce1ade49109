package unnamed;

import java.io.IOException;

public final class ChannelLike implements ChannelBase {
   public final ReceiveBuffer buffer;
   /**
    * Volatile, so a close set by cancel is visible to readers on other threads.
    */
   private volatile ClosedCause closed;

   public ChannelLike(ReceiveBuffer buffer) {
      this.buffer = buffer;
   }

   @Override
   public final void cancel(Throwable cause) {
      // Once closed, later cancels are ignored and the first cause is kept.
      if (this.closed != null) {
         return;
      }

      String message = cause.getMessage();
      String text;
      // A null message falls back to the default text. The original cause stays attached to the
      // IOException.
      if (message == null) {
         text = "Channel was cancelled";
      } else {
         text = message;
      }

      this.closed = new ClosedCause(new IOException(text, cause));
   }

   @Override
   public final Throwable getCloseCause() {
      ClosedCause closed = this.closed;
      return closed != null ? closed.toThrowable(ErrorMessages.DEFAULT) : null;
   }

   @Override
   public final ReceiveBuffer getBufferOrThrow() {
      // After cancel, this method and receive rethrow the close cause unchecked instead of
      // returning the buffer.
      Throwable cause = this.getCloseCause();
      if (cause != null) {
         throw sneakyThrow(cause);
      } else {
         return this.buffer;
      }
   }

   @Override
   public final boolean isBufferEmpty() {
      return this.buffer.isEmpty();
   }

   @Override
   public final Object receive(int count, Continuation2 continuation) {
      Throwable cause = this.getCloseCause();
      if (cause != null) {
         throw sneakyThrow(cause);
      } else {
         return this.buffer.read(count);
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
