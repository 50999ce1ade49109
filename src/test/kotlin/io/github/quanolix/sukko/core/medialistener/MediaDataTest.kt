/*
 * Checks how media session data, cover art, volume and notification access reach the values a
 * widget reads. A single MediaSessionHolder serves every read. Each read builds a MediaStateReader
 * for a numeric kind and invokes it once. Sessions are faked through Robolectric shadows: a
 * controller gets its metadata and playback state and is then added to the MediaSessionManager.
 * Main looper idling and polling loops give callbacks and background writes time to land before
 * the values are read.
 */
package io.github.quanolix.sukko.core.medialistener

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.MediaSessionHolder
import unnamed.MediaStateReader
import unnamed.pollMediaState

@RunWith(AndroidJUnit4::class)
class MediaDataTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * One holder for the whole test instance, so changes it sees from a session show up in later
     * reads.
     */
    private val holder = MediaSessionHolder(context)
    /**
     * A fresh reader per call, so each read reflects the holder's state at that moment.
     */
    private fun read(kind: Int) = MediaStateReader(holder, kind).invoke()

    /**
     * Metadata with the given title, a fixed artist and a duration of 125 999 ms.
     */
    private fun metadata(title: String) = MediaMetadata.Builder()
        .putString(MediaMetadata.METADATA_KEY_TITLE, title)
        .putString(MediaMetadata.METADATA_KEY_ARTIST, "Artist")
        .putLong(MediaMetadata.METADATA_KEY_DURATION, 125_999).build()

    @Test
    fun activeSessionReachesWidgetMediaValues() {
        // The title is read as null before any controller is registered.
        assertEquals(null, read(7))
        val controller = MediaSession(context, "player").controller
        shadowOf(controller).setMetadata(metadata("Song"))
        shadowOf(controller).setPlaybackState(
            PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 59_999, 1f).build()
        )
        // Registering the controller with the session manager makes it an active session; its
        // metadata and state are already set by then.
        shadowOf(context.getSystemService(MediaSessionManager::class.java)).addController(controller)
        // Kinds 7, 6, 2, 8 and 9 are expected to give the title, the artist, the playback state
        // name, the duration and the position. 125 999 ms truncates to 125 whole seconds and 59
        // 999 ms to 59.
        assertEquals(listOf("Song", "Artist", "PLAYING", 125L, 59L), listOf(7, 6, 2, 8, 9).map(::read))
        // Fires the controller's metadata callback with a new title.
        shadowOf(controller).executeOnMetadataChanged(metadata("Next"))
        // Callbacks are delivered through the main looper, so it is drained before the next read
        // can see "Next".
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Next", read(7))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // encodes and decodes the bitmap for real
    fun sessionArtBitmapIsStoredAsTheCover() {
        // A 4 by 4 red bitmap is set as the session art.
        val art = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val controller = MediaSession(context, "player").controller
        shadowOf(controller).setMetadata(MediaMetadata.Builder().putBitmap(MediaMetadata.METADATA_KEY_ART, art).build())
        shadowOf(context.getSystemService(MediaSessionManager::class.java)).addController(controller)
        // The cover is written in the background, so kind -1 is polled every 10 ms until it is
        // non-null, and the test fails after 5 seconds.
        val cover = runBlocking { withTimeout(5_000) { while (read(-1) == null) delay(10); read(-1) as String } }
        // The value is a uri string whose last segment names the stored file.
        assertEquals("media.cover", Uri.parse(cover).lastPathSegment)
        // The file behind the uri holds encoded image bytes, and decoding them must give back the
        // original width of 4 pixels.
        val png = java.io.File(Uri.parse(cover).path!!).readBytes()
        assertEquals(4, BitmapFactory.decodeByteArray(png, 0, png.size).width)
    }

    @Test
    fun musicVolumeIsReadFromAudioManager() {
        val audio = context.getSystemService(AudioManager::class.java)!!
        // Robolectric's audio manager takes its maximum volume from the shadow, and the volume is
        // then set below it.
        shadowOf(audio).setStreamMaxVolume(15)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0)
        // Kinds 4 and 5 read the current and the maximum music volume, 6 and 15.
        assertEquals(listOf(6, 15), listOf(read(4), read(5)))
    }

    @Test
    fun pollerShowsNotificationAccess() {
        val state = mutableStateOf(false)
        // The flattened component name of the app's notification listener, the form in which the
        // secure setting lists listeners.
        val listener = ComponentName(context, NotificationListener::class.java).flattenToString()
        // Marks the listener as enabled in the secure setting.
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", listener)
        // withTimeoutOrNull ends the poll after 100 ms without failing; by then the poll must have
        // written the access flag into state.
        runBlocking { withTimeoutOrNull(100) { pollMediaState(state, context) } }
        assertEquals(true, state.value)
    }
}
