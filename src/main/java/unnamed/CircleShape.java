/*
 * Singleton ShapeSource for the circle, serializable as a kotlinx object through a lazily built
 * ObjectSerializer. It supplies a display name, a cached icon and the Compose circle shape. Every
 * CircleShape compares equal to every other and they share one constant hash.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class CircleShape implements ShapeSource {
    public static final CircleShape INSTANCE = new CircleShape();
    /**
     * Read once, at class initialization, from AppLocals.descriptorLocal.
     */
    public static final LayerStyle circleName = (LayerStyle) AppLocals.descriptorLocal.getValue();
    /**
     * PUBLICATION mode lets racing threads each build a serializer, but only one value is kept and
     * returned from then on.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.example.sukko.core.model.basic.ShapeSource.Circle", INSTANCE, new Annotation[0]));
    
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }
    
    public final LayerStyle getName() {
        return circleName;
    }
    
    public final ImageVector getIcon() {
        // Built on first use and stored in IconCache.circleIcon, so later calls return that stored
        // ImageVector.
        ImageVector iconData = IconCache.circleIcon;
        if (iconData == null) {
            iconData = ShapeDefaults.circleIcon();
            IconCache.circleIcon = iconData;
        }
        return iconData;
    }
    
    @Override
    public final Shape createShape() {
        return RoundedCornerShapeKt.getCircleShape();
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof CircleShape);
    }
    
    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, under which all CircleShape instances are
        // equal.
        return -260897131;
    }
    
    @Override
    public final String toString() {
        return "Circle";
    }
}
