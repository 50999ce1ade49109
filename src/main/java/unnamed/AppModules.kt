package unnamed

import org.koin.dsl.lazyModule

/**
 * The app's five lazy Koin modules, loaded by SukkoApplication's koinConfiguration
 * (KoinStartupConfiguration). No first-commit file holds their definitions. What the first
 * commit's code resolves through Koin is Context, which androidContext's module gives, and
 * DependencyProvider's InjectedRepository, InjectedService and InjectedManager: no file defines
 * those three, nothing creates the lazies that get them, and nothing reads them. So the five
 * modules declare nothing.
 */
object AppModules {
    @JvmField val first = lazyModule {}
    @JvmField val second = lazyModule {}
    @JvmField val third = lazyModule {}
    @JvmField val fourth = lazyModule {}
    @JvmField val fifth = lazyModule {}
}
