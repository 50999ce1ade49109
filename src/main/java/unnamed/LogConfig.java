package unnamed;

import java.util.List;

/**
 * The logger's settings: messages below level are not logged, the others go to each of writers.
 * The level is written under this object's lock (see SukkoApplication).
 */
public final class LogConfig {
    public LogLevel level;
    public final List<LogWriter> writers;

    public LogConfig(LogLevel level, List<LogWriter> writers) {
        this.level = level;
        this.writers = writers;
    }
}
