/*
 * Sends a log record to Android's Log class, choosing the priority method from the level's
 * ordinal. Ordinals 0 through 5 map to verbose, debug, info, warn, error and wtf. When a throwable
 * is present, the three-argument form is used. Any Exception thrown inside the try is caught and
 * the same record goes to fallbackLogger instead. That includes the no-branch exception raised for
 * an ordinal outside 0..5.
 */
package unnamed;

import android.util.Log;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidLogger extends LogWriter {

    /**
     * Receives the records that the platform call failed to write; each logger has its own
     * instance.
     */
    public final FallbackLogger fallbackLogger = new FallbackLogger();

    public AndroidLogger() {}

    @Override
    public final void log(LogLevel logLevel, String message, String tag, Throwable t) {
        // Runs before the try, so a null message throws to the caller instead of reaching the
        // fallback.
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            if (t == null) {
                switch (logLevel.ordinal()) {
                    case 4: {
                        Log.e(tag, message);
                        return;
                    }
                    case 3: {
                        Log.w(tag, message);
                        return;
                    }
                    case 2: {
                        Log.i(tag, message);
                        return;
                    }
                    case 1: {
                        Log.d(tag, message);
                        return;
                    }
                    case 0: {
                        Log.v(tag, message);
                        return;
                    }
                    case 5: {
                        Log.wtf(tag, message);
                        return;
                    }
                }
                // Reached only for an ordinal outside 0..5; the catch below turns it into a
                // fallback call.
                throw new NoWhenBranchMatchedException();
            }
            // Same mapping as above, but the throwable is passed along so its stack trace is
            // logged.
            switch (logLevel.ordinal()) {
                case 4: {
                    Log.e(tag, message, t);
                    return;
                }
                case 3: {
                    Log.w(tag, message, t);
                    return;
                }
                case 2: {
                    Log.i(tag, message, t);
                    return;
                }
                case 1: {
                    Log.d(tag, message, t);
                    return;
                }
                case 0: {
                    Log.v(tag, message, t);
                    return;
                }
                case 5: {
                    Log.wtf(tag, message, t);
                    return;
                }
            }
            throw new NoWhenBranchMatchedException();
        }
        catch (Exception e) {
            this.fallbackLogger.reportLog(logLevel, message, tag, t);
        }
    }
}
