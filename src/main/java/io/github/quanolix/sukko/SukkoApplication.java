package io.github.quanolix.sukko;

import android.app.Application;

import unnamed.AppLogging;
import unnamed.AppLogger;
import unnamed.LogConfig;
import unnamed.LogLevel;
import unnamed.ValuesBuilder;

public final class SukkoApplication extends Application implements AppLogging {
    public static final int initialState = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Only warnings and above get logged
        LogLevel level = LogLevel.Warn;
        ValuesBuilder logger = AppLogger.logger;
        logger.getClass();
        LogConfig config = (LogConfig) logger.values;
        // The level is written while holding the config's lock. Readers that take the same lock
        // see either the old level or Warn.
        synchronized (config) {
            config.level = level;
        }
    }
}
