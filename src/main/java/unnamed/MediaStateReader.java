/*
 * Answers one query about media playback each time it is invoked, with the query fixed by the
 * integer kind given at construction. Most kinds fetch the holder's current MediaInfo and return
 * one of its fields, or null when there is none. Kind 2 turns the numeric playback state into a
 * name, kinds 3 to 5 return music-stream volumes as Integer, and kind 0 reads the mediaInfo value
 * of a provider built on each call.
 */
package unnamed;

import android.media.AudioManager;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Reads one value of the current media session or of the music stream volume, chosen by {@code kind}.
 */
public final class MediaStateReader implements Function0<Object> {

    /**
     * Selects the query in invoke(). Values 0 to 9 each have their own branch, and every other
     * value, including negatives, falls to the cover URI branch.
     */
    public final int kind;
    /**
     * Supplies the current MediaInfo for most kinds and the audioManager holder read by kinds 3 to
     * 5.
     */
    public final MediaSessionHolder holder;

    public MediaStateReader(MediaSessionHolder mediaSessionHolder, int kind) {
        this.kind = kind;
        this.holder = mediaSessionHolder;
    }

    @Override
    public final Object invoke() {
        String stateName;
        switch (this.kind) {
            case 0:
                // LazyKt.lazy returns a new wrapper on every call, so MediaSessionInitializer with
                // kind 1 runs afresh each time and only its provider's mediaInfo value is
                // returned.
                return ((MediaInfoProvider) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MediaSessionInitializer(this.holder, 1)).getValue()).mediaInfo.getValue();
            case 1:
                MediaInfo iconInfo = this.holder.currentMediaInfo();
                if (iconInfo != null) {
                    return iconInfo.playerIconUri;
                }
                return null;
            case 2:
                MediaInfo stateInfo = this.holder.currentMediaInfo();
                if (stateInfo != null) {
                    // Case labels need not be in numeric order: 8 shares the default branch, so 8
                    // and any code outside 0 to 11 give "NONE", while a code of 3 gives "PLAYING".
                    switch (stateInfo.playbackState) {
                        case 0:
                            stateName = "NONE";
                            break;
                        case 1:
                            stateName = "STOPPED";
                            break;
                        case 2:
                            stateName = "PAUSED";
                            break;
                        case 3:
                            stateName = "PLAYING";
                            break;
                        case 4:
                            stateName = "FAST_FORWARDING";
                            break;
                        case 5:
                            stateName = "REWINDING";
                            break;
                        case 6:
                            stateName = "BUFFERING";
                            break;
                        case 7:
                            stateName = "ERROR";
                            break;
                        case 8:
                        default:
                            stateName = "NONE";
                            break;
                        case 9:
                            stateName = "SKIPPING_TO_PREVIOUS";
                            break;
                        case 10:
                            stateName = "SKIPPING_TO_NEXT";
                            break;
                        case 11:
                            stateName = "SKIPPING_TO_QUEUE_ITEM";
                            break;
                    }
                    // Leaves the outer switch so the chosen name is returned at the end of
                    // invoke() rather than from inside the inner switch.
                    break;
                }
                // With no current media info the result is null, not "NONE", so callers can tell a
                // missing session from an idle one.
                stateName = null;
                break;
            case 3:
                // Kinds 3, 4 and 5 read the minimum, current and maximum volume of the music
                // stream.
                return Integer.valueOf(this.holder.audioManager.getValue().getStreamMinVolume(AudioManager.STREAM_MUSIC));
            case 4:
                return Integer.valueOf(this.holder.audioManager.getValue().getStreamVolume(AudioManager.STREAM_MUSIC));
            case 5:
                return Integer.valueOf(this.holder.audioManager.getValue().getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            case 6:
                MediaInfo artistInfo = this.holder.currentMediaInfo();
                if (artistInfo != null) {
                    return artistInfo.artist;
                }
                return null;
            case 7:
                MediaInfo titleInfo = this.holder.currentMediaInfo();
                if (titleInfo != null) {
                    return titleInfo.title;
                }
                return null;
            case 8:
                MediaInfo durationInfo = this.holder.currentMediaInfo();
                if (durationInfo != null) {
                    // Integer division truncates toward zero, so a duration of 61999 ms is
                    // reported as 61 seconds, boxed as Long.
                    return Long.valueOf(durationInfo.durationMs / 1000L);
                }
                return null;
            case 9:
                MediaInfo positionInfo = this.holder.currentMediaInfo();
                if (positionInfo != null) {
                    // Truncates the same way as the duration: a position of 1500 ms becomes 1
                    // second.
                    return Long.valueOf(positionInfo.positionMs / 1000L);
                }
                return null;
            default:
                // Reached for kind 10 and for any value outside 0 to 9.
                MediaInfo coverInfo = this.holder.currentMediaInfo();
                if (coverInfo != null) {
                    return coverInfo.coverUri;
                }
                return null;
        }
        return stateName;
    }
}
