package unnamed

import android.content.Context
import okio.Path.Companion.toOkioPath

/** Where the app keeps its files: the cache directory, as WidgetDataRepository keeps presets there. */
object StoragePaths {
    fun baseDir(context: Context): CacheDirectory = context.cacheDir.toOkioPath()
}
