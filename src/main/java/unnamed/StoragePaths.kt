package unnamed

import android.content.Context
import okio.Path

/** Where the app keeps its files: the cache directory (cacheDirPath), as WidgetDataRepository keeps presets there. */
object StoragePaths {
    fun baseDir(context: Context): Path = context.cacheDirPath()
}
