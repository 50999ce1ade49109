/*
 * Immutable value object describing one media snapshot: artist, title, cover and player icon URIs,
 * the player's package name, duration and position in milliseconds, an int playback state and
 * lastUpdate. equals, hashCode and toString cover all nine fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaInfo {
    /**
     * lastUpdate takes part in equality, so the same media rebuilt with a new lastUpdate is a
     * different value.
     */
    public final long lastUpdate;
    public final String artist;
    public final String title;
    public final String coverUri;
    public final String playerPackageName;
    public final String playerIconUri;
    public final long durationMs;
    public final long positionMs;
    public final int playbackState;

    public MediaInfo(final long lastUpdate, final String artist, final String title, final String coverUri, final String playerPackageName, final String playerIconUri, final long durationMs, final long positionMs, final int playbackState) {
        this.lastUpdate = lastUpdate;
        this.artist = artist;
        this.title = title;
        this.coverUri = coverUri;
        this.playerPackageName = playerPackageName;
        this.playerIconUri = playerIconUri;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.playbackState = playbackState;
    }

    /**
     * Strings are compared with Intrinsics.areEqual, which treats two nulls as equal; longs and
     * the int are compared by value, and the first mismatch ends the check.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaInfo)) {
            return false;
        } else {
            MediaInfo that = (MediaInfo) other;
            if (this.lastUpdate != that.lastUpdate) {
                return false;
            } else if (!Intrinsics.areEqual(this.artist, that.artist)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverUri, that.coverUri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.playerPackageName, that.playerPackageName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.playerIconUri, that.playerIconUri)) {
                return false;
            } else if (this.durationMs != that.durationMs) {
                return false;
            } else if (this.positionMs != that.positionMs) {
                return false;
            } else {
                return this.playbackState == that.playbackState;
            }
        }
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null strings
        // contributing 0.
        int result = Long.hashCode(this.lastUpdate);
        result = result * 31 + (this.artist == null ? 0 : this.artist.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.coverUri == null ? 0 : this.coverUri.hashCode());
        // Unlike the other strings, playerPackageName is dereferenced directly, so hashCode needs
        // it non-null.
        result = result * 31 + this.playerPackageName.hashCode();
        result = result * 31 + (this.playerIconUri == null ? 0 : this.playerIconUri.hashCode());
        result = result * 31 + Long.hashCode(this.durationMs);
        result = result * 31 + Long.hashCode(this.positionMs);
        result = result * 31 + Integer.hashCode(this.playbackState);
        return result;
    }

    public final String toString() {
        // Prints every field by its property name, e.g. MediaInfo(lastUpdate=...,
        // playbackState=...); null strings print as null.
        return "MediaInfo(lastUpdate=" + this.lastUpdate + ", artist=" + this.artist + ", title=" + this.title + ", coverUri=" + this.coverUri + ", playerPackageName=" + this.playerPackageName + ", playerIconUri=" + this.playerIconUri + ", durationMs=" + this.durationMs + ", positionMs=" + this.positionMs + ", playbackState=" + this.playbackState + ")";
    }
}
