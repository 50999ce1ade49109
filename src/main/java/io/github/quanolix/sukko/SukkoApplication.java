package io.github.quanolix.sukko;

import io.github.quanolix.sukko.core.widget.MainWidgetProvider;

import android.app.Application;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.dsl.KoinConfiguration;
import org.koin.dsl.KoinConfigurationKt;

import unnamed.AppLogging;
import unnamed.AppLogger;
import unnamed.KoinStartupConfiguration;
import unnamed.LogConfig;
import unnamed.LogLevel;
import unnamed.ValuesBuilder;

public final class SukkoApplication extends Application implements AppLogging {
    public static final int initialState = 0;

    @Override
    public final KoinConfiguration onKoinStartup() {
        return KoinConfigurationKt.koinConfiguration(new KoinStartupConfiguration(this));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        DefaultContextExtKt.startKoin(onKoinStartup());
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

    /** Called only on an emulated host (Robolectric, at each test's end): Koin and the widgets' sessions end, and the next start begins anew. */
    @Override
    public final void onTerminate() {
        GlobalContext.INSTANCE.stopKoin();
        MainWidgetProvider.endSessions();
        super.onTerminate();
    }
}
