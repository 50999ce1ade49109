package unnamed

/** What pollMediaState refreshes: whether the user has granted the media listener notification access. */
typealias MediaState = Boolean
