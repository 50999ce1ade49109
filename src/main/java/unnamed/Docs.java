package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;

/**
 * The script reference: its constants, methods and templates, read and written by DocsSerializer.
 * No file holds a method entry's class, so a method is kept as the JSON it was read from.
 */
public final class Docs {
    /** The element serializers, by index (constants, methods, templates). */
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(() -> BuiltinSerializersKt.ListSerializer(ConstantSerializer.INSTANCE)),
            LazyKt.lazy(() -> BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer())),
            LazyKt.lazy(() -> BuiltinSerializersKt.ListSerializer(TemplateSerializer.INSTANCE))};

    public final List constants;
    public final List methods;
    public final List templates;

    /** The deserializing constructor: seen has one bit per element read, and all three are required. */
    public Docs(int seen, List constants, List methods, List templates) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, DocsSerializer.INSTANCE.getDescriptor());
        }
        this.constants = constants;
        this.methods = methods;
        this.templates = templates;
    }
}
