/*
 * Immutable serializable model of one app widget: its id, an optional name, a list of layers and a
 * globals Session. Updates return new instances built through copy, whose mask bits say which
 * fields to keep from the original; the id is never changed. Layer lookups and updates search by
 * layer id and, when no layer matches, log at Error level through AppLogger and return null or
 * this.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = WidgetDataSerializer.class)
public final class WidgetData {
    public static final WidgetDataCompanion Companion = new WidgetDataCompanion();

    /**
     * One slot per field in declaration order; only the layers slot, index 2, holds a serializer,
     * a list serializer of PreviewItem built lazily.
     */
    public static final Lazy[] fieldSerializers;

    public final int appWidgetId;

    public final String name;

    public final List layers;

    public final Session globals;

    static {
        Function0 provider = () -> BuiltinSerializersKt.ListSerializer(PreviewItem.Companion.serializer());
        fieldSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null};
    }

    // Deserialization constructor: bit 0 of the mask (appWidgetId) is required.
    public WidgetData(int seenMask, int appWidgetId, String name, List layers, Session globals) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, WidgetDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.appWidgetId = appWidgetId;
        // Missing optional fields get defaults: mask 5 (bits 0 and 2) keeps the id and layers,
        // sets name to null and creates a new Session for globals.
        if ((seenMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.layers = CollectionsKt.emptyList();
        } else {
            this.layers = layers;
        }
        if ((seenMask & 8) == 0) {
            this.globals = new Session();
        } else {
            this.globals = globals;
        }
    }

    public WidgetData(int appWidgetId, String name, List layers, Session globals) {
        // layers and globals must not be null; name may be null.
        Intrinsics.checkNotNullParameter(layers, "layers");
        Intrinsics.checkNotNullParameter(globals, "globals");
        this.appWidgetId = appWidgetId;
        this.name = name;
        this.layers = layers;
        this.globals = globals;
    }

    public WidgetData(int appWidgetId) {
        // A new widget with only an id: no name, no layers and a fresh Session.
        this(appWidgetId, null, CollectionsKt.emptyList(), new Session());
    }

    /**
     * A set bit keeps the original value and ignores the argument: bit 2 for name, bit 4 for
     * layers, bit 8 for globals. Mask 11 (8 + 2 + 1) keeps name and globals and takes the layers
     * argument.
     */
    public static WidgetData copy(WidgetData widgetData, String name, List layers, Session globals, int mask) {
        int appWidgetId = widgetData.appWidgetId;
        if ((mask & 2) != 0) {
            name = widgetData.name;
        }
        if ((mask & 4) != 0) {
            layers = widgetData.layers;
        }
        if ((mask & 8) != 0) {
            globals = widgetData.globals;
        }
        Intrinsics.checkNotNullParameter(layers, "layers");
        Intrinsics.checkNotNullParameter(globals, "globals");
        return new WidgetData(appWidgetId, name, layers, globals);
    }

    public final PreviewItem getLayerById(int id) {
        Object obj;
        // Linear scan; with duplicate ids the first match wins.
        Iterator it = this.layers.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((PreviewItem) obj).getId() == id) {
                break;
            }
        }
        PreviewItem layerData = (PreviewItem) obj;
        if (layerData == null) {
            ValuesBuilder valuesBuilder = AppLogger.logger;
            // Logs only when the configured level compares at or below Error.
            if (((LogConfig) valuesBuilder.values).level.compareTo(LogLevel.Error) <= 0) {
                String message = "getLayerById: " + id + " not found";
                LogConfig logConfig = (LogConfig) valuesBuilder.values;
                if (logConfig.level.compareTo(LogLevel.Error) <= 0) {
                    valuesBuilder.reportLog(LogLevel.Error, "WidgetData", message, null);
                }
            }
        }
        return layerData;
    }

    public final WidgetData updateClickActions(PreviewItem layerData, List clickActions) {
        List layers = this.layers;
        Iterator it = layers.iterator();
        // Finds the index of the first layer whose id equals layerData's, or -1.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (((PreviewItem) it.next()).getId() == layerData.getId()) {
                break;
            }
            i++;
        }
        if (i == -1) {
            ValuesBuilder valuesBuilder = AppLogger.logger;
            if (((LogConfig) valuesBuilder.values).level.compareTo(LogLevel.Error) <= 0) {
                String message = "updateClickActions: " + layerData + " not found";
                LogConfig logConfig = (LogConfig) valuesBuilder.values;
                if (logConfig.level.compareTo(LogLevel.Error) <= 0) {
                    valuesBuilder.reportLog(LogLevel.Error, "WidgetData", message, null);
                }
            }
            // An unknown layer leaves the widget unchanged and returns this instance.
            return this;
        }
        // The list is copied before the replacement, so the original widget's layers stay
        // untouched.
        ArrayList updated = new ArrayList(layers);
        // The replacement is built from the passed layerData, not from the stored layer, so any
        // other changes carried by layerData are kept as well.
        updated.set(i, layerData.withSubItems(clickActions));
        return copy(this, null, updated, null, 11);
    }

    public final WidgetData updateWidgetModifiers(PreviewItem layerData, List modifiers) {
        List layers = this.layers;
        Iterator it = layers.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (((PreviewItem) it.next()).getId() == layerData.getId()) {
                break;
            }
            i++;
        }
        if (i == -1) {
            ValuesBuilder valuesBuilder = AppLogger.logger;
            if (((LogConfig) valuesBuilder.values).level.compareTo(LogLevel.Error) <= 0) {
                String message = "updateWidgetModifiers: " + layerData + " not found";
                LogConfig logConfig = (LogConfig) valuesBuilder.values;
                if (logConfig.level.compareTo(LogLevel.Error) <= 0) {
                    valuesBuilder.reportLog(LogLevel.Error, "WidgetData", message, null);
                }
            }
            return this;
        }
        ArrayList updated = new ArrayList(layers);
        // Same lookup as in updateClickActions; here the matched slot gets layerData with
        // modifiers as its children.
        updated.set(i, layerData.withChildren(modifiers));
        return copy(this, null, updated, null, 11);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetData)) {
            return false;
        }
        WidgetData widgetData = (WidgetData) obj;
        if (this.appWidgetId != widgetData.appWidgetId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, widgetData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layers, widgetData.layers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.globals, widgetData.globals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.appWidgetId) * 31;
        String name = this.name;
        // Standard 31-multiplier combination over the id, the name (0 when null), layers and
        // globals, matching the fields equals compares.
        return this.globals.hashCode() + ((hashCode + (name == null ? 0 : name.hashCode())) * 31 + this.layers.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "WidgetData(appWidgetId=" + this.appWidgetId + ", name=" + this.name + ", layers=" + this.layers + ", globals=" + this.globals + ")";
    }
}
