/*
 * Configures a KoinApplication when invoked. It takes the SukkoApplication held in payload and
 * registers it as the Android context through koin-android's androidContext. It then hands the
 * five lazy modules from AppModules to lazyModules.
 */
package unnamed;

import io.github.quanolix.sukko.SukkoApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.KoinApplicationLazyExtKt;
import org.koin.core.module.LazyModule;

/**
 * The body of SukkoApplication's koinConfiguration, on Koin's KoinApplication: koin-android's
 * androidContext and koin-core-coroutines' lazyModules.
 */
public final class KoinStartupConfiguration implements Function1<KoinApplication, Unit> {
    /**
     * Typed as Object but cast to SukkoApplication on each invoke, so any other object fails there
     * with ClassCastException.
     */
    public final Object payload;

    public KoinStartupConfiguration(Object payload) {
        this.payload = payload;
    }

    @Override
    public final Unit invoke(KoinApplication koinApplication) {
        SukkoApplication sukkoApplication = (SukkoApplication) this.payload;
        int stability = SukkoApplication.initialState;
        // Both checks throw before androidContext runs, so a null receiver or a null payload never
        // reaches Koin.
        Intrinsics.checkNotNullParameter(koinApplication, "$this$koinConfiguration");
        Intrinsics.checkNotNullParameter(sukkoApplication, "androidContext");
        KoinExtKt.androidContext(koinApplication, sukkoApplication);
        LazyModule[] lazyModules = {AppModules.first, AppModules.second, AppModules.third, AppModules.fourth, AppModules.fifth};
        KoinApplicationLazyExtKt.lazyModules(koinApplication, lazyModules, null);
        return Unit.INSTANCE;
    }
}
