/*
 * Abstract database declaring its three DAO accessors, which SukkoDatabase_Impl supplies.
 */
package io.github.quanolix.sukko.core.database;

import unnamed.ContextHolder;
import unnamed.DatabaseBase;
import unnamed.IconPackDao;
import unnamed.WidgetDataDao;

public abstract class SukkoDatabase extends DatabaseBase {
    public abstract IconPackDao getIconPackDao();

    public abstract ContextHolder getPresetDao();

    public abstract WidgetDataDao getWidgetDataDao();
}
