package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** A template of the script reference: its name per language, return types and script. */
public final class Template {
    public static final TemplateCompanion Companion = new TemplateCompanion();

    /** The element serializers of name and returnTypes (script is a string). */
    public static final Lazy[] childSerializers = {ScriptDocElements.texts(), ScriptDocElements.typeNames(), null};

    public final Map name;
    public final List returnTypes;
    public final String script;

    /** The deserializing constructor: seen has one bit per element read, and all three are required. */
    public Template(int seen, String script, List returnTypes, Map name) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, TemplateSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.returnTypes = returnTypes;
        this.script = script;
    }
}
