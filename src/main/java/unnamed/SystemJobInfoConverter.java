/*
 * Holds a clock, a persistence flag and a ComponentName pointing at androidx.work's
 * SystemJobService.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
   public final Clock clock;
   public final ComponentName componentName;
   public final boolean persistent;
   public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

   public SystemJobInfoConverter(Context context, Clock clock, boolean persistent) {
      super();
      this.clock = clock;
      // The component is built from the application context, and no field keeps the context passed
      // in.
      Context applicationContext = context.getApplicationContext();
      this.componentName = new ComponentName(applicationContext, SystemJobService.class);
      this.persistent = persistent;
   }
}
