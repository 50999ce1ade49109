package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** A constant of the script reference: its name and description per language, return types and api. */
public final class ConstantValue {
    /** The element serializers of name, returnTypes and description (api is a string). */
    public static final Lazy[] lazySerializers = {ScriptDocElements.texts(), ScriptDocElements.typeNames(), ScriptDocElements.texts()};

    public final Map name;
    public final List returnTypes;
    public final Map description;
    public final String api;

    /** The deserializing constructor: seen has one bit per element read, and all four are required. */
    public ConstantValue(int seen, Map name, List returnTypes, Map description, String api) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ConstantSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.returnTypes = returnTypes;
        this.description = description;
        this.api = api;
    }
}
