/*
 * Pairs a content URI with a flag, and both take part in equality and hashing; the hash is 31
 * times the URI hash plus the flag hash.
 */
package unnamed

import android.net.Uri

class ContentUriTrigger(val b: Boolean, val uri: Uri) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ContentUriTrigger::class.java != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return b == other.b
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }
}
