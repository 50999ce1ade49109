/*
 * Exposes a WorkManager-prefixed log tag and the SQLite side-file suffixes (rollback journal,
 * shared memory, write-ahead log) that sit next to a database file.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class DbPathSuffixes {
    public static final String[] suffixes;
    public static final String tag;

    static {
        String tagVal = Logger.tagWithPrefix("WrkDbPathHelper");
        // Fails at class initialisation if the tag helper returns null.
        Intrinsics.checkNotNullExpressionValue(tagVal, "tagWithPrefix(\"WrkDbPathHelper\")");
        tag = tagVal;
        suffixes = new String[]{"-journal", "-shm", "-wal"};
    }
}
