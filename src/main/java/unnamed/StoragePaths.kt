package unnamed

import android.content.Context

/** Where the app keeps its files: the cache directory (cacheDirPath), as WidgetDataRepository keeps presets there. */
object StoragePaths {
    fun baseDir(context: Context): CacheDirectory = context.cacheDirPath()
}
