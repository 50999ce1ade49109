package unnamed;

import androidx.compose.ui.layout.Placeable;
import java.util.Collections;
import kotlin.jvm.functions.Function0;

/**
 * The app's logger: a ValuesBuilder whose values is a LogConfig. logger is the one the app logs
 * through; it starts at level Verbose and writes through android.util.Log (AndroidLogger).
 * The helpers below build and report a message only when its level is at or above the config's
 * level, as the callers of reportLog do.
 */
public class AppLogger extends ValuesBuilder {
    public static final AppLogger logger = new AppLogger(
            new LogConfig(LogLevel.Verbose, Collections.singletonList(new AndroidLogger())));

    public AppLogger(Object config) {
        super(config);
    }

    private boolean logs(LogLevel level) {
        return ((LogConfig) this.values).level.compareTo(level) <= 0;
    }

    public static void verbose(AppLogger logger, String tag, Function0<String> message) {
        if (logger.logs(LogLevel.Verbose)) {
            logger.reportLog(LogLevel.Verbose, tag, message.invoke(), null);
        }
    }

    public final void debug(String tag, Function0<String> message) {
        if (logs(LogLevel.Debug)) {
            reportLog(LogLevel.Debug, tag, message.invoke(), null);
        }
    }

    public static void info(AppLogger logger, String tag, Function0<String> message) {
        if (logger.logs(LogLevel.Info)) {
            logger.reportLog(LogLevel.Info, tag, message.invoke(), null);
        }
    }

    public final void w(String tag, Throwable t, String message) {
        if (logs(LogLevel.Warn)) {
            reportLog(LogLevel.Warn, tag, message, t);
        }
    }

    // The rest of ValuesBuilder serves other shapes of values (lazy layout items and caches); a
    // logger holds a LogConfig, so these fail as the other shapes' methods do on it.

    @Override
    public ItemSpan createSpan(int i, int i2, int i3, long j) {
        throw new UnsupportedOperationException("a logger has no item spans");
    }

    @Override
    public Object createState() {
        throw new UnsupportedOperationException("a logger has no state");
    }

    @Override
    public Object createCache() {
        throw new UnsupportedOperationException("a logger has no cache");
    }

    @Override
    public void setCache(Object obj) {
        throw new UnsupportedOperationException("a logger has no cache");
    }

    @Override
    public void setPlaceable(Placeable node) {
        throw new UnsupportedOperationException("a logger places nothing");
    }

    @Override
    public void clearCache() {
        throw new UnsupportedOperationException("a logger has no cache");
    }
}
