/*
 * A serializable text style source that points to a shared style by numeric id. It finds that
 * style in the session's list and resolves it once per id through a mutex-guarded cache on the
 * request context. Equality and hashing go by id alone.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.TextStyleSource.Global")
public class GlobalTextStyleKey(public val id: Long) : TextStyleSource {
    /**
     * Not serialized; decoding always restores the global label.
     */
    @Transient
    public override val label: LayerStyle = TextStyleLabels.global

    public override suspend fun resolve(
        request: Request,
        session: Session,
    ): TextStyle {
        // An id with no match in the session yields a default TextStyle and never touches the
        // cache.
        val global = session.textStyles.firstOrNull { it.id == id }
            ?: return TextStyle()

        // Resolved styles are cached per global id, guarded by the cache's mutex.
        val cache = request.context.cache
        val key = global.id
        return cache.mutex.withLock {
            // The nested resolve runs only on a cache miss, so later requests for the same id
            // reuse the stored result.
            cache.map.getOrPut(key) {
                AppLogger.logger.debug("TextLayer") { "Text style: $global" }
                with(global.value) {
                    resolve(request, session)
                }
            } as TextStyle
        }
    }

    /**
     * Two keys with the same id compare equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalTextStyleKey) return false
        return this.id == other.id
    }

    public override fun hashCode(): Int {
        return id.hashCode()
    }

    public override fun toString(): String {
        return "Global(id=$id)"
    }
}
