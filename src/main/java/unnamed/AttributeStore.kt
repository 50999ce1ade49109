/*
 * Keeps values per attribute key in one shared concurrent map. Every read and write goes through
 * getMap, so all callers see the same live map.
 */
package unnamed

import io.ktor.util.AttributeKey
import java.util.concurrent.ConcurrentHashMap

/**
 * Thread-safe attribute storage backed by a [ConcurrentHashMap].
 */
class AttributeStore {
    private val map = ConcurrentHashMap<AttributeKey<*>, Any>()

    /** Compute and store if absent. */
    fun computeIfAbsent(key: AttributeKey<*>, supplier: () -> Any): Any {
        var stored = getMap().get(key)
        if (stored != null) return stored
        // The supplier can run in several threads at once for the same key. putIfAbsent keeps only
        // the first value stored, and every caller returns that one.
        var newValue = supplier()
        stored = getMap().putIfAbsent(key, newValue)
        return if (stored != null) stored else newValue
    }

    /** Get required, throwing if absent. */
    fun getRequired(key: AttributeKey<*>): Any = getOrNull(key) ?: error("No instance for key $key")
    fun getMap(): MutableMap<AttributeKey<*>, Any> = map
    fun getOrNull(key: AttributeKey<*>): Any? = getMap().get(key)
    fun put(key: AttributeKey<*>, value: Any) {
        getMap().put(key, value)
    }
}
