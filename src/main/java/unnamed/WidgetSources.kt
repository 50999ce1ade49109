package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/**
 * The data that widget values read besides their own: the media playing and the music volume
 * ([media], read by MediaStateReader), the battery ([battery]) and the clock (the script
 * context's time now). [changes] gives a value at once and again each time the song, the playback
 * state, the volume, the battery or the minute changes; it runs while a drawing follows it, in
 * [scope]; each follower gets its own first value, so a later one gets one value at once.
 */
class WidgetSources(context: Context, scope: CoroutineScope) {
    @JvmField
    val media = MediaSessionHolder(context)

    @JvmField
    val battery = BatteryStatusHolder(context)

    val changes: Flow<Unit> = merge<Any?>(
        // Without notification access there is no media session to follow (MediaInfoProvider throws).
        flow { emitAll(media.mediaInfoProvider.value.mediaInfo) }.drop(1).catch { },
        context.broadcasts(IntentFilter("android.media.VOLUME_CHANGED_ACTION")).map { MediaStateReader(media, 4).invoke() }
            .onStart { emit(MediaStateReader(media, 4).invoke()) }.distinctUntilChanged().drop(1),
        battery.changes,
        context.broadcasts(IntentFilter(Intent.ACTION_TIME_TICK).apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }),
    ).map { }.shareIn(scope, SharingStarted.WhileSubscribed()).onStart { emit(Unit) }
}

/** The broadcasts that [filter] matches, while collected (a sticky one's last first). */
fun Context.broadcasts(filter: IntentFilter): Flow<Intent> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            trySend(intent)
        }
    }
    ContextCompat.registerReceiver(this@broadcasts, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    // Closed when the sessions of an app that has gone end (MainWidgetProvider.initialize with
    // another app): that app's receivers went with it, so there is none to unregister.
    awaitClose { runCatching { unregisterReceiver(receiver) } }
}

/**
 * The value of a script constant that reads the widget's data: [kind] is a MediaStateReader kind
 * (the title, the music volume...), or the battery's level (-2) or discharge prediction (-3).
 * Null when the script runs without the device's sources.
 */
fun readSource(context: ScriptContext, kind: Int): Any? {
    val device = (if (context is ForwardingScriptContext) context.delegate else context) as? DeviceScriptContext
    val sources = device?.sources ?: return null
    return when (kind) {
        -2 -> sources.battery.level()
        -3 -> sources.battery.dischargeSeconds()
        else -> MediaStateReader(sources.media, kind).invoke()
    }
}
