package unnamed

import org.koin.dsl.lazyModule

/**
 * The app's five lazy Koin modules, loaded by SukkoApplication's koinConfiguration
 * (KoinStartupConfiguration). What the code resolves through Koin is Context, which
 * androidContext's module gives, so the five modules declare nothing.
 */
object AppModules {
    @JvmField val first = lazyModule {}
    @JvmField val second = lazyModule {}
    @JvmField val third = lazyModule {}
    @JvmField val fourth = lazyModule {}
    @JvmField val fifth = lazyModule {}
}
