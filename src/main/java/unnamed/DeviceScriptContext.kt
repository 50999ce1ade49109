package unnamed

import android.content.Context
import android.os.Build
import android.os.SystemClock
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Where a widget's scripts run on the device: the time now from [clock] (in its zone), the
 * device's default locale, and the app itself. Patterns are java.time's DateTimeFormatter
 * patterns (such as "HH:mm" or "EEEE d MMMM"), written in the locale. The media, volume and
 * battery constants read [sources] (readSource).
 */
class DeviceScriptContext(
    private val context: Context,
    private val clock: Clock = Clock.systemDefaultZone(),
    val sources: WidgetSources? = null,
) : ScriptContext {
    private val now: ZonedDateTime get() = ZonedDateTime.now(clock)

    private val locale: Locale get() = Locale.getDefault()

    private fun formatter(pattern: String) = DateTimeFormatter.ofPattern(pattern, locale)

    override fun getHour() = now.hour

    override fun getMinute() = now.minute

    override fun getSecond() = now.second

    /** 1 for Monday to 7 for Sunday. */
    override fun getDayOfWeek() = now.dayOfWeek.value

    override fun getDayOfMonth() = now.dayOfMonth

    override fun getTimeZoneId(): String = clock.zone.id

    /** The locale's language tag, such as en-US. */
    override fun getLocale(): String = locale.toLanguageTag()

    override fun getCountry(): String = locale.country

    override fun getLanguage(): String = locale.language

    override fun format(format: String): String = now.format(formatter(format))

    override fun formatInZone(format: String, timeZoneId: String): String =
        now.withZoneSameInstant(ZoneId.of(timeZoneId)).format(formatter(format))

    /** [timestamp] in milliseconds since the epoch, shown in the clock's zone. */
    override fun formatTimestamp(timestamp: Long, format: String): String =
        Instant.ofEpochMilli(timestamp).atZone(clock.zone).format(formatter(format))

    override fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    override fun getVersion(): String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    override fun getPlatform() = "Android"

    override fun getElapsedMillis() = SystemClock.elapsedRealtime()

    /** The device's model name. */
    override fun getName(): String = Build.MODEL

    override fun getProperty(key: String): String? = System.getProperty(key)

    // The device has no start or end time and no script name.
    override fun getStartTime(): Long? = null

    override fun getEndTime(): Long? = null

    override fun evaluate(name: String?, script: String?, evaluator: ExpressionCallEvaluator?): Any? = null
}
