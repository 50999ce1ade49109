package unnamed;

/**
 * How important a log message is, least first. AndroidLogger maps the ordinals 0 to 5 to
 * android.util.Log's v, d, i, w, e and wtf, so the order must stay as it is.
 */
public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Assert
}
