package unnamed

import io.github.quanolix.sukko.core.database.SukkoDatabase_Impl

/** Builds the DAO that id names, for SukkoDatabase_Impl's lazy getters: 0 icon packs, 1 presets, 2 widget data. */
class DaoFactory(private val database: SukkoDatabase_Impl, private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        0 -> IconPackDao(database)
        1 -> ContextHolder(database)
        else -> WidgetDataDao(database)
    }
}
