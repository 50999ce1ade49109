package unnamed;

import org.koin.dsl.KoinConfiguration;

/**
 * Implemented by SukkoApplication: koin-androidx-startup's KoinStartup under another name. That
 * library is not served (4.0.0, 4.0.3, 4.0.4, 4.1.0 tried), so its initializer, which starts Koin
 * with onKoinStartup() before the application's onCreate, is not there: SukkoApplication.onCreate
 * starts Koin with it.
 */
public interface AppLogging {
    KoinConfiguration onKoinStartup();
}
