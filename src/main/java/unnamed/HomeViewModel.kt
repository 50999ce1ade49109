/*
 * Gives the home scene two lists as StateFlows: the stored widget rows turned into WidgetData, and
 * the presets the repository observes. The companion keeps one opened SukkoDatabase for each
 * application context. Its Factory builds the view model from the application that
 * ViewModelProvider supplies, and hands that same database to the repository through its preset
 * DAO.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.Room
import io.github.quanolix.sukko.core.database.SukkoDatabase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The home scene's state: the stored widgets (WidgetData) and presets (PresetData, through the
 * repository), each list empty until rows are stored.
 */
class HomeViewModel(database: SukkoDatabase, repository: WidgetDataRepository) : ViewModel() {
    /**
     * Eagerly starts collecting in viewModelScope as soon as the view model is built, and stops
     * when it is cleared. Until the first query result arrives, the value is an empty list.
     */
    val widgetsUiState: StateFlow<WidgetsUiState> = database.widgetDataDao.observeAll()
        .map { rows -> WidgetsUiState(rows.map { it.toWidgetData() }) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, WidgetsUiState(emptyList<Any>()))

    val presetsUiState: StateFlow<PresetsUIState> = repository.observeWidgetData()
        .map { PresetsUIState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PresetsUIState(emptyList<Any>()))

    companion object {
        private var opened: Pair<Context, SukkoDatabase>? = null

        /** The application's one database, opened on first use; Room finds SukkoDatabase_Impl by name. */
        @Synchronized
        fun database(context: Context): SukkoDatabase {
            val app = context.applicationContext
            // This compares by identity. A call with the same application context reuses the kept
            // database, while any other context builds a new one that replaces the kept pair.
            opened?.let { (openedFor, database) -> if (openedFor === app) return database }
            return Room.databaseBuilder(app, SukkoDatabase::class.java, "sukko.db").build()
                .also { opened = app to it }
        }

        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // checkNotNull throws IllegalStateException if the creation extras carry no
                // application.
                val app = checkNotNull(this[APPLICATION_KEY])
                val database = database(app)
                HomeViewModel(database, WidgetDataRepository(database.presetDao, app, FileStore()))
            }
        }
    }
}
