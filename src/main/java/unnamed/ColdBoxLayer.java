/*
 * Immutable, serializable box layer in a preview tree. It holds an id, an optional parent id and
 * name, two lists, an enabled state and an alignment, plus a style, a description style and an
 * icon, which are read from defaults at construction. Each with* method returns a modified copy
 * through the static copy, whose bit mask chooses which values come from the existing layer. The
 * seen-fields constructor fills absent fields with the same defaults as the masked constructor.
 * Rendering is handed to LayerRendering.renderBox.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = ColdBoxLayerSerializer.class)
public final class ColdBoxLayer implements PreviewItem {
    /**
     * Bits 2, 4 and 8 of defaultsMask replace parentId, name and widgetModifiers with null, null
     * and an empty list; bit 1 is not read, so id is always used. clickActions always start empty,
     * the state always starts enabled and alignment is always top-start. For example, mask 6 keeps
     * only id and widgetModifiers from the arguments.
     */
    public ColdBoxLayer(int id, Integer parentId, String name, List widgetModifiers, int defaultsMask) {
        this(id, (defaultsMask & 2) != 0 ? null : parentId, (defaultsMask & 4) != 0 ? null : name, (defaultsMask & 8) != 0 ? EmptyList.INSTANCE : widgetModifiers, EmptyList.INSTANCE, new ConstantEnabledState(true), AlignmentSourceTopStart.INSTANCE);
    }

    /**
     * Only widgetModifiers and alignmentSource are null-checked here. The styles and the icon do
     * not come from parameters, so every layer gets the current defaults, and copies re-read them
     * rather than carrying them over.
     */
    public ColdBoxLayer(int id, Integer parentId, String name, List widgetModifiers, List clickActions, EnabledState isEnabled, Alignment alignmentSource) {
        Intrinsics.checkNotNullParameter(widgetModifiers, "widgetModifiers");
        Intrinsics.checkNotNullParameter(alignmentSource, "alignmentSource");
        this.layerId = id;
        this.parentId = parentId;
        this.name = name;
        this.widgetModifiers = widgetModifiers;
        this.clickActions = clickActions;
        this.enabled = isEnabled;
        this.alignmentSource = alignmentSource;
        this.primaryStyle = (LayerStyle) LayerDefaults.boxStyle.getValue();
        this.secondaryStyle = (LayerStyle) LayerDefaults.boxDescription.getValue();
        this.icon = IconDefaults.defaultIcon();
    }

    // Bits of mask mark the arguments that are taken from the given layer instead
    public static ColdBoxLayer copy(ColdBoxLayer coldBoxLayer, int id, String name, List widgetModifiers, List clickActions, EnabledState isEnabled, Alignment alignmentSource, int mask) {
        if ((mask & 1) != 0) {
            id = coldBoxLayer.layerId;
        }
        // parentId has no parameter, so every copy keeps the source layer's parent; bit 2 is not
        // read.
        Integer parentId = coldBoxLayer.parentId;
        if ((mask & 4) != 0) {
            name = coldBoxLayer.name;
        }
        String newName = name;
        if ((mask & 8) != 0) {
            widgetModifiers = coldBoxLayer.widgetModifiers;
        }
        List newWidgetModifiers = widgetModifiers;
        if ((mask & 16) != 0) {
            clickActions = coldBoxLayer.clickActions;
        }
        List newClickActions = clickActions;
        if ((mask & 32) != 0) {
            isEnabled = coldBoxLayer.enabled;
        }
        EnabledState newEnabled = isEnabled;
        if ((mask & 64) != 0) {
            alignmentSource = coldBoxLayer.alignmentSource;
        }
        coldBoxLayer.getClass();
        // The checks run after the substitution. A null argument therefore passes when its bit
        // takes the value from the layer, and throws when the bit is clear.
        Intrinsics.checkNotNullParameter(newWidgetModifiers, "widgetModifiers");
        Intrinsics.checkNotNullParameter(newClickActions, "clickActions");
        Intrinsics.checkNotNullParameter(newEnabled, "isEnabled");
        Intrinsics.checkNotNullParameter(alignmentSource, "alignmentSource");
        return new ColdBoxLayer(id, parentId, newName, newWidgetModifiers, newClickActions, newEnabled, alignmentSource);
    }

    @Override
    public final Flow render(Request request, Session globalState) {
        // Rendering delegates to LayerRendering.renderBox with this layer plus the request and
        // session.
        return LayerRendering.renderBox(this, request, globalState);
    }

    @Override
    public final PreviewItem withIndex(int index) {
        // 126 = 2+4+8+16+32+64, so every field except id comes from this layer and id becomes index.
        return copy(this, index, null, null, null, null, null, 126);
    }

    @Override
    public final PreviewItem withEnabledState(EnabledState enabledState) {
        Intrinsics.checkNotNullParameter(enabledState, "isEnabled");
        // 95 = 1+2+4+8+16+64, which leaves only bit 32 clear. isEnabled is replaced and everything
        // else comes from this layer, including id, so the 0 passed for id is ignored.
        return copy(this, 0, null, null, null, enabledState, null, 95);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColdBoxLayer)) {
            return false;
        }
        ColdBoxLayer coldBoxLayer = (ColdBoxLayer) obj;
        // Only the seven constructor fields take part. primaryStyle, secondaryStyle and icon are
        // left out, so layers built at different times still compare equal.
        if (this.layerId != coldBoxLayer.layerId || !Intrinsics.areEqual(this.parentId, coldBoxLayer.parentId) || !Intrinsics.areEqual(this.name, coldBoxLayer.name) || !Intrinsics.areEqual(this.widgetModifiers, coldBoxLayer.widgetModifiers) || !Intrinsics.areEqual(this.clickActions, coldBoxLayer.clickActions) || !Intrinsics.areEqual(this.enabled, coldBoxLayer.enabled) || !Intrinsics.areEqual(this.alignmentSource, coldBoxLayer.alignmentSource)) {
            return false;
        }
        return true;
    }

    @Override
    public final LayerIcon getIcon() {
        return this.icon;
    }

    @Override
    public final int getId() {
        return this.layerId;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Integer getParentId() {
        return this.parentId;
    }

    @Override
    public final List getChildren() {
        // Returns clickActions, the list that withSubItems replaces.
        return this.clickActions;
    }

    @Override
    public final List getItems() {
        // Returns widgetModifiers, the list that withChildren replaces.
        return this.widgetModifiers;
    }

    @Override
    public final LayerStyle getStyle() {
        return this.primaryStyle;
    }

    @Override
    public final LayerStyle getTextStyle() {
        return this.secondaryStyle;
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.layerId) * 31;
        Integer parent = this.parentId;
        int parentHash = (idHash + (parent == null ? 0 : parent.hashCode())) * 31;
        String layerName = this.name;
        // The hash folds in the same seven fields that equals compares, in the same order,
        // multiplying by 31 between steps, so equal layers hash equal. A null parentId or name
        // contributes 0.
        int listsHash = StringFormats.combineHashList(StringFormats.combineHashList((parentHash + (layerName != null ? layerName.hashCode() : 0)) * 31, 31, this.widgetModifiers), 31, this.clickActions);
        int enabledHash = (this.enabled.hashCode() + listsHash) * 31;
        return this.alignmentSource.hashCode() + enabledHash;
    }

    @Override
    public final EnabledState isEnabled() {
        return this.enabled;
    }

    @Override
    public final PreviewItem withName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // 123 = 127 − 4, so only name is replaced and the id 0 is ignored.
        return copy(this, 0, name, null, null, null, null, 123);
    }

    @Override
    public final PreviewItem withChildren(List widgetModifiers) {
        Intrinsics.checkNotNullParameter(widgetModifiers, "widgetModifiers");
        // 119 = 127 − 8, so only widgetModifiers is replaced.
        return copy(this, 0, null, widgetModifiers, null, null, null, 119);
    }

    @Override
    public final PreviewItem withSubItems(List clickActions) {
        Intrinsics.checkNotNullParameter(clickActions, "clickActions");
        // 111 = 127 − 16, so only clickActions is replaced.
        return copy(this, 0, null, null, clickActions, null, null, 111);
    }

    @Override
    public final String toString() {
        return "ColdBoxLayer(id=" + this.layerId + ", parentId=" + this.parentId + ", name=" + this.name + ", widgetModifiers=" + this.widgetModifiers + ", clickActions="
                + this.clickActions + ", isEnabled=" + this.enabled + ", alignmentSource=" + this.alignmentSource + ")";
    }

    /**
     * Serializer slots line up with field indices 0 to 6. Indices 0 to 2 (id, parentId, name) need
     * no child serializer. Indices 3 to 6 (widgetModifiers, clickActions, isEnabled,
     * alignmentSource) get lazily built ones. PUBLICATION mode lets concurrent first calls compute
     * a value but publishes only one.
     */
    public static final Lazy[] childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerialIndex(1)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerialIndex(2)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerialIndex(3)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerialIndex(4))};
    public final Alignment alignmentSource;
    public final List clickActions;
    public final EnabledState enabled;
    public final int layerId;
    public final String name;
    public final Integer parentId;
    /**
     * Set from LayerDefaults.boxStyle; getStyle returns it, and it is not serialized or compared.
     */
    public final LayerStyle primaryStyle;
    public final LayerStyle secondaryStyle;
    public final List widgetModifiers;
    public final LayerIcon icon;
    public static final LayerCompanion Companion = new LayerCompanion();

    /**
     * Bit 1 of seenFields (id) is required, and its absence raises a missing-field exception. Each
     * other missing bit gets the masked constructor's default. For example, seenFields = 1 gives a
     * null parentId and name, two empty lists, an enabled state and top-start alignment.
     */
    public ColdBoxLayer(int seenFields, int id, Integer parentId, String name, List widgetModifiers, List clickActions, EnabledState isEnabled, Alignment alignmentSource) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ColdBoxLayerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.layerId = id;
        if ((seenFields & 2) == 0) {
            this.parentId = null;
        } else {
            this.parentId = parentId;
        }
        if ((seenFields & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenFields & 8) == 0) {
            this.widgetModifiers = EmptyList.INSTANCE;
        } else {
            this.widgetModifiers = widgetModifiers;
        }
        if ((seenFields & 16) == 0) {
            this.clickActions = EmptyList.INSTANCE;
        } else {
            this.clickActions = clickActions;
        }
        if ((seenFields & 32) == 0) {
            this.enabled = new ConstantEnabledState(true);
        } else {
            this.enabled = isEnabled;
        }
        if ((seenFields & 64) == 0) {
            this.alignmentSource = AlignmentSourceTopStart.INSTANCE;
        } else {
            this.alignmentSource = alignmentSource;
        }
        this.primaryStyle = (LayerStyle) LayerDefaults.boxStyle.getValue();
        this.secondaryStyle = (LayerStyle) LayerDefaults.boxDescription.getValue();
        this.icon = IconDefaults.defaultIcon();
    }
}
