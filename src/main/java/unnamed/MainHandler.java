/*
 * One Handler bound to the main looper, created at class load and shared.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler {

    public static final Handler MAIN_HANDLER;

    static {
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }
}
