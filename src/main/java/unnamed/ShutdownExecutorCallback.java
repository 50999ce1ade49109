package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards one outcome to the delegate, then shuts the executor down on both the success and the
 * failure path.
 */
public final class ShutdownExecutorCallback extends IconFactory {
   public final IconFactory delegate;
   public final ThreadPoolExecutor executor;

   public ShutdownExecutorCallback(IconFactory delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final void onFailure(Throwable error) {
      ThreadPoolExecutor executor = this.executor;

      // The shutdown sits in finally, so it still happens when the delegate throws.
      try {
         this.delegate.onFailure(error);
      } finally {
         executor.shutdown();
      }
   }

   @Override
   public final void onSuccess(ResultPayload payload) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegate.onSuccess(payload);
      } finally {
         executor.shutdown();
      }
   }
}
