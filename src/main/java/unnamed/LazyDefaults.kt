package unnamed

import java.util.concurrent.TimeUnit

/**
 * Gives a default value, chosen by [kind], when a lazy property is first read. Only the kind the
 * code uses is here: 20, how long ImageUriProvider keeps a downloaded image fresh, in milliseconds.
 */
class LazyDefaults(private val kind: Int) : () -> Long {
    override fun invoke(): Long = when (kind) {
        20 -> TimeUnit.DAYS.toMillis(1)
        else -> throw IllegalArgumentException("No default of kind $kind")
    }
}
