package unnamed

import android.content.Context
import android.media.AudioManager

/** Where the widgets read now-playing media and the music volume; MediaStateReader picks one value. */
class MediaSessionHolder(@JvmField val context: Context) {
    @JvmField
    val audioManager: Lazy<AudioManager> = lazy { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    @JvmField
    val mediaInfoProvider: Lazy<MediaInfoProvider> = lazy { MediaInfoProvider(context) }

    fun currentMediaInfo(): MediaInfo? = mediaInfoProvider.value.mediaInfo.value
}
