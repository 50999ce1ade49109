package unnamed;

/**
 * One place log messages go to. ValuesBuilder.reportLog hands every message to each writer in its
 * LogConfig.
 */
public abstract class LogWriter {
    public abstract void log(LogLevel level, String message, String tag, Throwable t);
}
