package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The element serializers that the script reference's entries share: a text per language (name,
 * description) and a list of type names (returnTypes).
 */
final class ScriptDocElements {
    static Lazy<KSerializer> texts() {
        return LazyKt.lazy(() -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE));
    }

    static Lazy<KSerializer> typeNames() {
        return LazyKt.lazy(() -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
    }
}
