/*
 * Declares a single method that builds an ActivityHandle from an activity and params.
 */
package unnamed;

import android.app.Activity;

public interface ActivityFactory {
    ActivityHandle create(Activity activity, ActivityParams params);
}
