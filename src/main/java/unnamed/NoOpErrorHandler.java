/*
 * Job whose childCancelled returns false, so a failing child does not cancel this job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class NoOpErrorHandler extends JobImpl {
      @Override
   public final boolean childCancelled(Throwable e) {
      return false;
   }

   public NoOpErrorHandler(Job job) {
      super(job);
   }
}
