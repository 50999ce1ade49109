package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stands for the Kotlin standard library's empty map object, which it keeps private: INSTANCE is emptyMap(). */
public final class EmptyMapHolder {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
