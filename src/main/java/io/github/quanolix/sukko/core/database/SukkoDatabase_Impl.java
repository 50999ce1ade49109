/*
 * Concrete database that creates each of its three DAOs lazily on first access through DaoFactory,
 * with indices 0, 1 and 2, and hands opening to a delegate bound to itself. It reports no
 * auto-migrations and no required migration specs, and its type converter map lists each DAO class
 * with no converters.
 */
package io.github.quanolix.sukko.core.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ContextHolder;
import unnamed.DaoFactory;
import kotlin.collections.EmptyList;
import unnamed.IconPackDao;
import androidx.room.InvalidationTracker;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import unnamed.DatabaseOpenDelegate;
import kotlin.Lazy;
import unnamed.WidgetDataDao;
import unnamed.WidgetDataDatabaseDelegate;

public final class SukkoDatabase_Impl extends SukkoDatabase {
    /**
     * Each Lazy builds its DAO on the first getter call and returns that same instance afterward;
     * lazy without a mode synchronizes that first creation.
     */
    public final Lazy iconPackDao = LazyKt.lazy(new DaoFactory(this, 0));
    public final Lazy presetDao = LazyKt.lazy(new DaoFactory(this, 1));
    public final Lazy widgetDataDao = LazyKt.lazy(new DaoFactory(this, 2));

    @Override
    public final List emptyAutoMigrations(LinkedHashMap specs) {
        // Always a new empty list, whatever specs are passed, so no automatic migrations run.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Writes to these four tables invalidate any observers tracking them.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "widget_data", "widget_data_preset", "icon_pack", "local_image");
    }

    @Override
    public final DatabaseOpenDelegate createOpenHelper() {
        return new WidgetDataDatabaseDelegate(this);
    }

    @Override
    public final Set requiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap typeConverters() {
        // Every DAO class maps to the shared empty list, so none declares type converters.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        KClass iconPackClass = Reflection.getOrCreateKotlinClass(IconPackDao.class);
        EmptyList emptyList = EmptyList.INSTANCE;
        linkedHashMap.put(iconPackClass, emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(ContextHolder.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(WidgetDataDao.class), emptyList);
        return linkedHashMap;
    }

    @Override
    public final WidgetDataDao getWidgetDataDao() {
        // The getters follow the DaoFactory indices: 2 for widget data, 0 for icon packs and 1 for
        // presets.
        return (WidgetDataDao) this.widgetDataDao.getValue();
    }

    @Override
    public final IconPackDao getIconPackDao() {
        return (IconPackDao) this.iconPackDao.getValue();
    }

    @Override
    public final ContextHolder getPresetDao() {
        return (ContextHolder) this.presetDao.getValue();
    }
}
