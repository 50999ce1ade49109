/*
 * Mirrors the system's active media sessions into a state flow. init registers for session-list
 * changes and reads the current list, each list change swaps the followed controller, and each
 * metadata or playback callback rebuilds a whole MediaInfo snapshot. update publishes the snapshot
 * at once; when the session gives only an art bitmap, a background coroutine caches it and later
 * patches the cover into that same snapshot.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import io.github.quanolix.sukko.core.medialistener.NotificationListener
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Follows the first active media session (read with the notification listener's access) and keeps
 * what it plays in [mediaInfo]; null while no session is active. The cover is the session's art
 * URI; a session that gives its art as a bitmap instead has it stored by extractCover.
 */
class MediaInfoProvider(private val context: Context) : MediaSessionManager.OnActiveSessionsChangedListener {
    /**
     * Replaced whole on every update; a cover job swaps in its copy only while its snapshot is
     * still the current value.
     */
    @JvmField
    val mediaInfo = MutableStateFlow<MediaInfo?>(null)

    /**
     * onActiveSessionsChanged unregisters callback from the old controller first, so a dropped
     * session can't keep calling update.
     */
    private var controller: MediaController? = null

    private val covers = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Both callbacks ignore their arguments: update rereads everything from controller, so one
     * rebuild covers either change.
     */
    private val callback = object : MediaController.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadata?) = update()

        override fun onPlaybackStateChanged(state: PlaybackState?) = update()
    }

    /**
     * Registering before reading means a change between the two steps is not missed. Both calls
     * need notification-listener access; without it the platform throws SecurityException.
     */
    init {
        val manager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        val listener = ComponentName(context, NotificationListener::class.java)
        manager.addOnActiveSessionsChangedListener(this, listener)
        onActiveSessionsChanged(manager.getActiveSessions(listener))
    }

    /**
     * A null or empty list leaves controller null, so update publishes null; with several sessions
     * only the first is followed.
     */
    override fun onActiveSessionsChanged(controllers: List<MediaController>?) {
        controller?.unregisterCallback(callback)
        controller = controllers?.firstOrNull()
        controller?.registerCallback(callback, Handler(Looper.getMainLooper()))
        update()
    }

    private fun update() {
        val player = controller
        val info = if (player == null) null else {
            val metadata = player.metadata
            val state = player.playbackState
            val icon = context.packageManager.getApplicationInfo(player.packageName, 0).icon
            MediaInfo(
                state?.lastPositionUpdateTime ?: 0L,
                metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST),
                metadata?.getString(MediaMetadata.METADATA_KEY_TITLE),
                metadata?.getString(MediaMetadata.METADATA_KEY_ART_URI)
                    ?: metadata?.getString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI),
                player.packageName,
                if (icon == 0) null else "android.resource://${player.packageName}/$icon",
                metadata?.getLong(MediaMetadata.METADATA_KEY_DURATION) ?: 0L,
                state?.position ?: 0L,
                state?.state ?: PlaybackState.STATE_NONE,
            )
        }
        mediaInfo.value = info
        val art = player?.metadata?.let {
            it.getBitmap(MediaMetadata.METADATA_KEY_ART) ?: it.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
        }
        // A bitmap is cached only when no art URI string exists and a session is present.
        if (info != null && info.coverUri == null && art != null) {
            covers.launch {
                val png = ByteArrayOutputStream().also { art.compress(Bitmap.CompressFormat.PNG, 100, it) }
                val cover = extractCover(MediaArtwork(png.toByteArray(), null), context, ImageLoader(context)) as String?
                // A newer update may have come meanwhile; the cover belongs to this one only.
                mediaInfo.compareAndSet(info, info.withCover(cover))
            }
        }
    }

    /**
     * Copies every field but coverUri, so the replacement differs from info only in its cover.
     */
    private fun MediaInfo.withCover(cover: String?) = MediaInfo(
        lastUpdate, artist, title, cover, playerPackageName, playerIconUri, durationMs, positionMs, playbackState,
    )
}
