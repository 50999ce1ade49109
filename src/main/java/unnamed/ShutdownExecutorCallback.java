/*
 * Forwards either loading outcome to the wrapped EmojiCompat callback and then shuts down the
 * given executor. Both onLoaded and onFailed follow this delegate-then-shutdown order.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownExecutorCallback extends EmojiCompat.MetadataRepoLoaderCallback {
   public final EmojiCompat.MetadataRepoLoaderCallback delegate;
   public final ThreadPoolExecutor executor;

   public ShutdownExecutorCallback(EmojiCompat.MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final void onFailed(Throwable error) {
      ThreadPoolExecutor executor = this.executor;

      // The finally block shuts the executor down even when the delegate throws, and the
      // delegate's exception still propagates afterwards.
      try {
         this.delegate.onFailed(error);
      } finally {
         executor.shutdown();
      }
   }

   @Override
   public final void onLoaded(MetadataRepo payload) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegate.onLoaded(payload);
      } finally {
         executor.shutdown();
      }
   }
}
