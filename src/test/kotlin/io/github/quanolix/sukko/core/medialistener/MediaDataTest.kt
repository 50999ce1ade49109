package io.github.quanolix.sukko.core.medialistener

import android.content.ComponentName
import android.content.Context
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
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.MediaSessionHolder
import unnamed.MediaStateReader
import unnamed.pollMediaState

@RunWith(AndroidJUnit4::class)
class MediaDataTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val holder = MediaSessionHolder(context)
    private fun read(kind: Int) = MediaStateReader(holder, kind).invoke()

    private fun metadata(title: String) = MediaMetadata.Builder()
        .putString(MediaMetadata.METADATA_KEY_TITLE, title)
        .putString(MediaMetadata.METADATA_KEY_ARTIST, "Artist")
        .putLong(MediaMetadata.METADATA_KEY_DURATION, 125_999).build()

    @Test
    fun activeSessionReachesWidgetMediaValues() {
        assertEquals(null, read(7))
        val controller = MediaSession(context, "player").controller
        shadowOf(controller).setMetadata(metadata("Song"))
        shadowOf(controller).setPlaybackState(
            PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 59_999, 1f).build()
        )
        shadowOf(context.getSystemService(MediaSessionManager::class.java)).addController(controller)
        assertEquals(listOf("Song", "Artist", "PLAYING", 125L, 59L), listOf(7, 6, 2, 8, 9).map(::read))
        shadowOf(controller).executeOnMetadataChanged(metadata("Next"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Next", read(7))
    }

    @Test
    fun musicVolumeIsReadFromAudioManager() {
        val audio = context.getSystemService(AudioManager::class.java)!!
        shadowOf(audio).setStreamMaxVolume(15)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0)
        assertEquals(listOf(6, 15), listOf(read(4), read(5)))
    }

    @Test
    fun pollerShowsNotificationAccess() {
        val state = mutableStateOf(false)
        val listener = ComponentName(context, NotificationListener::class.java).flattenToString()
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", listener)
        runBlocking { withTimeoutOrNull(100) { pollMediaState(state, context) } }
        assertEquals(true, state.value)
    }
}
