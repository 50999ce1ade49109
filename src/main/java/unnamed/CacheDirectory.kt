package unnamed

/** A path of a file or directory the app keeps: okio's Path. */
typealias CacheDirectory = okio.Path
