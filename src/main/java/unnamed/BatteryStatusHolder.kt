package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Where the widgets read the battery: the system's battery broadcast ([changes]; sticky, so its
 * last one is had at any time) and, for the discharge prediction, PowerManager and BatteryManager.
 * (DispatchRunnable.kt names it BatteryStatus, the name of the battery's data key.)
 */
class BatteryStatusHolder(@JvmField val context: Context) {
    @JvmField
    val batteryManager: Lazy<BatteryManager> = lazy { context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager }

    /** The battery's level, status and plug, again each time one of them changes (not at once). */
    val changes: Flow<List<Int?>?> = context.broadcasts(IntentFilter(Intent.ACTION_BATTERY_CHANGED)).map<Intent, List<Int?>?>(::state)
        .onStart { emit(last()?.let(::state)) }.distinctUntilChanged().drop(1)

    /** The last battery broadcast; null before the system has sent one. */
    private fun last(): Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /** The battery level in percent; null when it is not known. */
    fun level(): Int? = last()?.let(::percent)

    /** Seconds until the battery is empty, as the system predicts it. */
    fun dischargeSeconds(): Int = predictDischarge(context, this)

    private fun state(status: Intent) =
        listOf(percent(status), status.getIntExtra(BatteryManager.EXTRA_STATUS, -1), status.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1))

    private fun percent(status: Intent): Int? {
        val level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) null else level * 100 / scale
    }
}

/** Moved unchanged out of DispatchRunnable.kt (its kind 6), its battery named as the build names it. */
fun predictDischarge(context: Context, batteryStatus: BatteryStatusHolder): Int {
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    val prediction = powerManager.batteryDischargePrediction
    // Uses the platform discharge prediction when present, else the charge time
    // remaining in milliseconds truncated to whole seconds, e.g. 90_500 ms gives 90
    // and -1 ms gives 0.
    val seconds = if (prediction != null) {
        prediction.toSeconds()
    } else {
        batteryStatus.batteryManager.value.computeChargeTimeRemaining()
            .toDuration(DurationUnit.MILLISECONDS)
            .inWholeSeconds
    }
    return seconds.toInt()
}
