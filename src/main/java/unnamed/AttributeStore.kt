package unnamed

import io.ktor.util.AttributeKey
import java.util.concurrent.ConcurrentHashMap

typealias AttrKey = AttributeKey<*>

/**
 * Thread-safe attribute storage backed by a [ConcurrentHashMap].
 */
class AttributeStore {
    private val map = ConcurrentHashMap<AttrKey, Any>()

    /** Compute and store if absent. */
    fun computeIfAbsent(key: AttrKey, supplier: () -> Any): Any {
        // Checking first skips the supplier when a value is already stored.
        var v = getMap().get(key)
        if (v != null) return v
        var newValue = supplier()
        // Under contention the supplier may run twice. putIfAbsent keeps the first value stored,
        // and every caller gets that one.
        v = getMap().putIfAbsent(key, newValue)
        return if (v != null) v else newValue
    }

    /** Get required, throwing if absent. */
    fun getRequired(key: AttrKey): Any = getOrNull(key) ?: error("No instance for key $key")
    fun getMap(): MutableMap<AttrKey, Any> = map
    fun getOrNull(key: AttrKey): Any? = getMap().get(key)
    fun put(key: AttrKey, value: Any) {
        getMap().put(key, value)
    }
}
