package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
   public final JobClock clock;
   public final ComponentName componentName;
   public final boolean persistent;
   public static final String TAG = WorkLogger.tagWithPrefix("SystemJobInfoConverter");

   public SystemJobInfoConverter(Context context, JobClock clock, boolean persistent) {
      super();
      this.clock = clock;
      // The component is built from the application context and names SystemJobService in this
      // app's package as the job target.
      Context applicationContext = context.getApplicationContext();
      this.componentName = new ComponentName(applicationContext, SystemJobService.class);
      this.persistent = persistent;
   }
}
