/*
 * Supplies a value chosen by id each time get is called. Ids 0 to 5 return fixed colours, null, a
 * message string or a new database instance. Ids 6 and above resolve a dependency by class from
 * the root scope of the current registry, so they depend on that registry being in place when get
 * runs.
 */
package unnamed;

import android.content.Context;

import io.github.quanolix.sukko.core.database.SukkoDatabase;

public final class DependencyProvider implements Supplier {
    /**
     * Shared instances exist only for ids 0 to 5; higher ids need an instance built with one of
     * the constructors.
     */
    public static final DependencyProvider PROVIDER_0 = new DependencyProvider(0);
    public static final DependencyProvider PROVIDER_1 = new DependencyProvider(1);
    public static final DependencyProvider PROVIDER_2 = new DependencyProvider(2);
    public static final DependencyProvider PROVIDER_3 = new DependencyProvider(3);
    public static final DependencyProvider PROVIDER_4 = new DependencyProvider(4);
    public static final DependencyProvider PROVIDER_5 = new DependencyProvider(5);

    public final int id;

    public DependencyProvider(int id) {
        this.id = id;
    }

    /**
     * source is not stored, so only id affects what get returns.
     */
    public DependencyProvider(ProviderSource source, int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // The packed int goes through toColor, and the resulting long is wrapped in a
                // PackedColor.
                long color = LazyFactory.toColor(1308617531);
                return new PackedColor(color);
            case 1:
                return new PackedColor(PackedColor.DEFAULT);
            case 2:
                return null;
            case 3:
                return "There is more input to consume";
            case 4:
                // A new database instance is created on every get call with this id; nothing here
                // caches it.
                return (DatabaseBase) DatabaseFactory.instantiate(SukkoDatabase.class);
            case 5:
                return new PackedColor(PackedColor.FALLBACK);
            case 6:
                // Ids 6 to 11 and every id above resolve a class from the root scope. Ids 7 and 9
                // both ask for Context, and 10, 11 and any id from 12 up ask for InjectedManager.
                DependencyScope scope = (DependencyScope) ((ScopeRegistry) ComposeUtils2.current().registry).rootScope;
                return scope.get(ClassReflection.kotlinClass(InjectedRepository.class), null);
            case 7:
                DependencyScope scope2 = (DependencyScope) ((ScopeRegistry) ComposeUtils2.current().registry).rootScope;
                return scope2.get(ClassReflection.kotlinClass(Context.class), null);
            case 8:
                DependencyScope scope3 = (DependencyScope) ((ScopeRegistry) ComposeUtils2.current().registry).rootScope;
                return scope3.get(ClassReflection.kotlinClass(InjectedService.class), null);
            case 9:
                DependencyScope scope4 = (DependencyScope) ((ScopeRegistry) ComposeUtils2.current().registry).rootScope;
                return scope4.get(ClassReflection.kotlinClass(Context.class), null);
            case 10:
                DependencyScope scope5 = (DependencyScope) ((ScopeRegistry) ComposeUtils2.current().registry).rootScope;
                return scope5.get(ClassReflection.kotlinClass(InjectedManager.class), null);
            case 11:
                DependencyScope scope6 = (DependencyScope) ((ScopeRegistry) ComposeUtils2.current().registry).rootScope;
                return scope6.get(ClassReflection.kotlinClass(InjectedManager.class), null);
            default:
                DependencyScope scope7 = (DependencyScope) ((ScopeRegistry) ComposeUtils2.current().registry).rootScope;
                return scope7.get(ClassReflection.kotlinClass(InjectedManager.class), null);
        }
    }
}
