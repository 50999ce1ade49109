/*
 * Singleton serializable arrangement that maps to Compose's space-evenly arrangement on both axes
 * and exposes a shared style, read once from LayerDefaults. Equality is by type and hashCode is a
 * constant, so every instance, including deserialized ones, compares equal and hashes alike. Its
 * serializer is built lazily on the first request.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class SpaceEvenly implements HorizontalArrangementSource, VerticalArrangementSource {
    public static final SpaceEvenly INSTANCE = new SpaceEvenly();

    public static final LayerStyle style;

    public static final Object serializerDelegate;

    static {
        style = (LayerStyle) LayerDefaults.spaceEvenlyStyle.getValue();
        // PUBLICATION mode lets several threads build the ObjectSerializer concurrently, but all
        // of them see the first stored value.
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("io.github.exampledev.sukko.core.model.basic.ArrangementSource.SpaceEvenly", INSTANCE, new Annotation[0]));
    }

    @Override
    public final Arrangement.Vertical getSlotState() {
        return Arrangement.INSTANCE.getSpaceEvenly();
    }

    @Override
    public final Arrangement.Horizontal getSlotSpacing() {
        return Arrangement.INSTANCE.getSpaceEvenly();
    }

    @Override
    public final LayerStyle getStyle() {
        return style;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SpaceEvenly);
    }

    @Override
    public final int hashCode() {
        return 1374619537;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "SpaceEvenly";
    }
}
