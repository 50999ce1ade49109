/*
 * Holds one image layer as an immutable, serializable value: an id, an optional parent and name,
 * modifier and click-action lists, enabled state, image source, scaling and tint. Style, text
 * style and icon are not stored data; every constructor takes them from shared defaults, so
 * equals, hashCode, toString and copying ignore them. The with methods return altered copies
 * through copy$default, which never changes parentId. Rendering is handed to
 * LayerRendering.renderImage. The defaulting constructor and the deserialization constructor fill
 * omitted fields with the same defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Encoding and decoding are delegated to ColdImageLayerSerializer, named explicitly here.
 */
@Serializable(with = ColdImageLayerSerializer.class)
public final class ColdImageLayer implements PreviewItem {
    public static final ColdImageLayerCompanion Companion = new ColdImageLayerCompanion();
    // Lazily created serializers per field position; the first three fields need none
    public static final Lazy[] childSerializers;
    public final int id;
    /**
     * May be null; both the defaulting and the deserialization paths leave it null when it is
     * omitted.
     */
    public final Integer parentId;
    public final String name;
    public final List widgetModifiers;
    public final List clickActions;
    public final EnabledState isEnabled;
    public final UriSource imageUriSource;
    public final ContentScaleSource contentScale;
    public final TintColor tint;

    static {
        SerialIndex first = new SerialIndex(23);
        // PUBLICATION lets concurrent first reads each run the initializer, but only one result is
        // kept for all later reads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Positions 3 to 8 match widgetModifiers through tint, each with its own SerialIndex
        // initializer numbered in sequence.
        childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(mode, first), LazyKt.lazy(mode, new SerialIndex(24)), LazyKt.lazy(mode, new SerialIndex(25)), LazyKt.lazy(mode, new SerialIndex(26)),
                LazyKt.lazy(mode, new SerialIndex(27)), LazyKt.lazy(mode, new SerialIndex(28))};
    }

    /**
     * parentId and name may be null; the six other reference arguments are null-checked before any
     * field is assigned.
     */
    public ColdImageLayer(int id, Integer parentId, String name, List widgetModifiers, List clickActions, EnabledState isEnabled, UriSource imageUriSource, ContentScaleSource contentScale, TintColor tint) {
        super();
        Intrinsics.checkNotNullParameter(widgetModifiers, "widgetModifiers");
        Intrinsics.checkNotNullParameter(clickActions, "clickActions");
        Intrinsics.checkNotNullParameter(isEnabled, "isEnabled");
        Intrinsics.checkNotNullParameter(imageUriSource, "imageUriSource");
        Intrinsics.checkNotNullParameter(contentScale, "contentScale");
        Intrinsics.checkNotNullParameter(tint, "tint");
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.widgetModifiers = widgetModifiers;
        this.clickActions = clickActions;
        this.isEnabled = isEnabled;
        this.imageUriSource = imageUriSource;
        this.contentScale = contentScale;
        this.tint = tint;
        // Style, text style and icon come from shared defaults rather than arguments, so they
        // cannot be set per layer.
        this.style = (LayerStyle) LayerDefaults.imageStyle.getValue();
        this.hoverStyle = (LayerStyle) LayerDefaults.imageDescription.getValue();
        this.icon = IconDefaults.imageIcon();
    }

    // Bit n of defaults selects the default value for the n-th argument
    public ColdImageLayer(int id, Integer parentId, String name, List widgetModifiers, List clickActions, EnabledState isEnabled, UriSource imageUriSource, ContentScaleSource contentScale, TintColor tint, int defaults) {
        // Bit 0 is never tested, so id is always the passed value; for example defaults = 0x18
        // gives a single ColdHeightModifier of 146f as widgetModifiers and an empty clickActions
        // list, keeping the other arguments.
        this(id, (defaults & 2) != 0 ? null : parentId, (defaults & 4) != 0 ? null : name,
                (defaults & 8) != 0 ? CollectionsKt.listOf(new ColdHeightModifier(0, new ScriptableDp.Constant(146f))) : widgetModifiers, (defaults & 0x10) != 0 ? EmptyList.INSTANCE : clickActions,
                (defaults & 0x20) != 0 ? new ConstantEnabledState(true) : isEnabled, (defaults & 0x40) != 0 ? new GalleryImageUriSource(null) : imageUriSource,
                (defaults & 0x80) != 0 ? FitScaleSource.INSTANCE : contentScale, (defaults & 0x100) != 0 ? new ColorTint(Palette.defaultColor) : tint);
    }

    @Override
    public final LayerStyle getStyle() {
        return this.style;
    }

    @Override
    public final LayerStyle getTextStyle() {
        // The text style is the hoverStyle field, filled from LayerDefaults.imageDescription.
        return this.hoverStyle;
    }

    @Override
    public final LayerIcon getIcon() {
        return this.icon;
    }

    /**
     * Set in both constructors from shared defaults and left out of equality, hashing, text output
     * and copies.
     */
    public final LayerStyle style;
    public final LayerStyle hoverStyle;
    public final LayerIcon icon;

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final Integer getParentId() {
        return this.parentId;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final List getItems() {
        // The items of this layer are its widgetModifiers list.
        return this.widgetModifiers;
    }

    @Override
    public final List getChildren() {
        // The children of this layer are its clickActions list.
        return this.clickActions;
    }

    @Override
    public final EnabledState isEnabled() {
        return this.isEnabled;
    }

    @Override
    public final PreviewItem withEnabledState(EnabledState newState) {
        Intrinsics.checkNotNullParameter(newState, "isEnabled");
        // Mask 479 is 511 with bit 5 cleared, so only isEnabled takes the new value; the id
        // argument 0 is ignored because bit 0 stays set.
        return ColdImageLayer.copy$default(this, 0, null, null, null, newState, null, null, null, 479);
    }

    @Override
    public final PreviewItem withIndex(int newIndex) {
        // Mask 510 clears only bit 0, so newIndex becomes the copy's id.
        return ColdImageLayer.copy$default(this, newIndex, null, null, null, null, null, null, null, 510);
    }

    @Override
    public final PreviewItem withName(String newName) {
        Intrinsics.checkNotNullParameter(newName, "name");
        // Mask 507 clears bit 2 and replaces only the name.
        return ColdImageLayer.copy$default(this, 0, newName, null, null, null, null, null, null, 507);
    }

    @Override
    public final PreviewItem withChildren(List newInnerItems) {
        Intrinsics.checkNotNullParameter(newInnerItems, "widgetModifiers");
        // Mask 503 clears only bit 3, so the new list replaces widgetModifiers and every other
        // field is kept.
        return ColdImageLayer.copy$default(this, 0, null, newInnerItems, null, null, null, null, null, 503);
    }

    @Override
    public final PreviewItem withSubItems(List newSubItems) {
        Intrinsics.checkNotNullParameter(newSubItems, "clickActions");
        // Mask 495 clears bit 4 and replaces only clickActions.
        return ColdImageLayer.copy$default(this, 0, null, null, newSubItems, null, null, null, null, 495);
    }

    @Override
    public final Flow render(Request request, Session state) {
        // The drawing logic lives in LayerRendering; this layer only passes itself along with the
        // request and session.
        return LayerRendering.renderImage(this, request, state);
    }

    // Bit n of mask keeps the layer's own value for the n-th field; parentId is always kept
    public static ColdImageLayer copy$default(ColdImageLayer coldImageLayer, int id, String name, List widgetModifiers, List clickActions, EnabledState isEnabled, UriSource imageUriSource, ContentScaleSource contentScale, TintColor tint, int mask) {
        // A mask of 511 keeps every field and yields a copy equal to the original; each cleared
        // bit takes the matching argument instead.
        int newId = (mask & 1) != 0 ? coldImageLayer.id : id;
        Integer parentId = coldImageLayer.parentId;
        String newName = (mask & 4) != 0 ? coldImageLayer.name : name;
        List newWidgetModifiers = (mask & 8) != 0 ? coldImageLayer.widgetModifiers : widgetModifiers;
        List newClickActions = (mask & 0x10) != 0 ? coldImageLayer.clickActions : clickActions;
        EnabledState newIsEnabled = (mask & 0x20) != 0 ? coldImageLayer.isEnabled : isEnabled;
        UriSource newImageUriSource;
        if ((mask & 0x40) != 0) {
            newImageUriSource = coldImageLayer.imageUriSource;
        } else {
            newImageUriSource = imageUriSource;
        }
        ContentScaleSource newContentScale;
        if ((mask & 0x80) != 0) {
            newContentScale = coldImageLayer.contentScale;
        } else {
            newContentScale = contentScale;
        }
        TintColor newTint;
        if ((mask & 0x100) != 0) {
            newTint = coldImageLayer.tint;
        } else {
            newTint = tint;
        }
        // The checks run on the chosen values, so clearing a bit while passing null for a non-null
        // field throws here.
        Intrinsics.checkNotNullParameter(newWidgetModifiers, "widgetModifiers");
        Intrinsics.checkNotNullParameter(newClickActions, "clickActions");
        Intrinsics.checkNotNullParameter(newIsEnabled, "isEnabled");
        Intrinsics.checkNotNullParameter(newImageUriSource, "imageUriSource");
        Intrinsics.checkNotNullParameter(newContentScale, "contentScale");
        Intrinsics.checkNotNullParameter(newTint, "tint");
        // The new instance gets style, text style and icon from the defaults again through the
        // primary constructor.
        return new ColdImageLayer(newId, parentId, newName, newWidgetModifiers, newClickActions, newIsEnabled, newImageUriSource, newContentScale, newTint);
    }

    @Override
    public final String toString() {
        return "ColdImageLayer(id=" + this.id + ", parentId=" + this.parentId + ", name=" + this.name + ", widgetModifiers=" + this.widgetModifiers + ", clickActions=" + this.clickActions + ", isEnabled=" + this.isEnabled + ", imageUriSource=" + this.imageUriSource + ", contentScale=" + this.contentScale + ", tint=" + this.tint + ")";
    }

    @Override
    public final int hashCode() {
        // Chains the nine data fields in declaration order, multiplying by 31 at each step; a null
        // parentId or name adds 0.
        int result = Integer.hashCode(this.id) * 31;
        Integer parentId = this.parentId;
        int withParent = (result + (parentId == null ? 0 : parentId.hashCode())) * 31;
        String name = this.name;
        // Both lists are folded in through StringFormats.combineHashList, each step using the
        // factor 31.
        int withLists = StringFormats.combineHashList(StringFormats.combineHashList((withParent + (name != null ? name.hashCode() : 0)) * 31, 31, this.widgetModifiers), 31, this.clickActions);
        int withEnabled = (this.isEnabled.hashCode() + withLists) * 31;
        int withSource = (this.imageUriSource.hashCode() + withEnabled) * 31;
        int withScale = (this.contentScale.hashCode() + withSource) * 31;
        return this.tint.hashCode() + withScale;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the nine data fields are compared in
        // order, and style, hoverStyle and icon are skipped, matching hashCode.
        if(this != other) {
            if(!(other instanceof ColdImageLayer)) {
                return false;
            }
            if(this.id != ((ColdImageLayer)other).id) {
                return false;
            }
            if(!Intrinsics.areEqual(this.parentId, ((ColdImageLayer)other).parentId)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.name, ((ColdImageLayer)other).name)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.widgetModifiers, ((ColdImageLayer)other).widgetModifiers)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.clickActions, ((ColdImageLayer)other).clickActions)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.isEnabled, ((ColdImageLayer)other).isEnabled)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.imageUriSource, ((ColdImageLayer)other).imageUriSource)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.contentScale, ((ColdImageLayer)other).contentScale)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.tint, ((ColdImageLayer)other).tint)) {
                return false;
            }
        }
        return true;
    }

    // Deserialization constructor: bit n of seenMask marks the n-th field as present, only id is required
    public ColdImageLayer(int seenMask, int id, Integer parentId, String name, List widgetModifiers, List clickActions, EnabledState isEnabled, UriSource imageUriSource, ContentScaleSource contentScale, TintColor tint) {
        super();
        // Without bit 0 the missing-field exception is raised with 1 as the required mask and the
        // serializer's descriptor.
        if(1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ColdImageLayerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // For example seenMask 5 (bits 0 and 2) keeps id and name and defaults the seven other
        // fields.
        if((seenMask & 2) == 0) {
            this.parentId = null;
        } else {
            this.parentId = parentId;
        }
        if((seenMask & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        // These defaults match the defaulting constructor, so an omitted field decodes to the same
        // value as an omitted argument.
        if((seenMask & 8) == 0) {
            this.widgetModifiers = CollectionsKt.listOf(new ColdHeightModifier(0, new ScriptableDp.Constant(146f)));
        } else {
            this.widgetModifiers = widgetModifiers;
        }
        if((seenMask & 16) == 0) {
            this.clickActions = EmptyList.INSTANCE;
        } else {
            this.clickActions = clickActions;
        }
        if((seenMask & 32) == 0) {
            this.isEnabled = new ConstantEnabledState(true);
        } else {
            this.isEnabled = isEnabled;
        }
        if((seenMask & 64) == 0) {
            this.imageUriSource = new GalleryImageUriSource(null);
        } else {
            this.imageUriSource = imageUriSource;
        }
        if((seenMask & 128) == 0) {
            this.contentScale = FitScaleSource.INSTANCE;
        } else {
            this.contentScale = contentScale;
        }
        if((seenMask & 256) == 0) {
            this.tint = new ColorTint(Palette.defaultColor);
        } else {
            this.tint = tint;
        }
        // The non-serialized style fields are filled here as well, as in the primary constructor.
        this.style = (LayerStyle) LayerDefaults.imageStyle.getValue();
        this.hoverStyle = (LayerStyle) LayerDefaults.imageDescription.getValue();
        this.icon = IconDefaults.imageIcon();
    }
}
