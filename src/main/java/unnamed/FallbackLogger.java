package unnamed;

/**
 * Where AndroidLogger sends a message when android.util.Log throws (as it can off a device): the
 * message goes to standard output as "level: (tag) message", then the throwable's stack trace.
 */
public final class FallbackLogger {
    public void reportLog(LogLevel level, String message, String tag, Throwable t) {
        System.out.println(level + ": (" + tag + ") " + message);
        if (t != null) {
            t.printStackTrace(System.out);
        }
    }
}
