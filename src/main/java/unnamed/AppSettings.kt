package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The app's settings, kept in DataStore preferences: whether the dark theme is dimmed (off until set). */
object AppSettings {
    private val dimmedKey = booleanPreferencesKey("dimmed")

    fun dimmed(context: Context): Flow<Boolean> =
        context.applicationContext.settingsDataStore.data.map { it[dimmedKey] ?: false }

    suspend fun setDimmed(context: Context, dimmed: Boolean) {
        context.applicationContext.settingsDataStore.edit { it[dimmedKey] = dimmed }
    }
}
