@file:JvmName("AppDirs")

package unnamed

import android.content.Context
import okio.Path
import okio.Path.Companion.toPath

/*
 * The app's cache directory as a path: cacheDirPath, moved unchanged out of the mixed
 * ComposeUtils2.kt (its FilePath is okio's Path, PathFactory.fromString okio's toPath).
 * WidgetDataRepository keeps presets there (its calls name it ComposeUtils2.cacheDir), and
 * StoragePaths.baseDir is the same directory.
 */

fun Context.cacheDirPath(): Path {
    return cacheDir.absolutePath.toPath()
}
