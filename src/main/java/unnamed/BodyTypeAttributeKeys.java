/*
 * Builds one shared Ktor attribute key named BodyTypeAttributeKey whose type info describes
 * TypeInfo itself.
 */
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class BodyTypeAttributeKeys {
    public static final AttributeKey bodyTypeAttributeKey;

    static {
        KClass typeInfoClass = Reflection.getOrCreateKotlinClass(TypeInfo.class);
        KType typeInfoType = null;
        try {
            // If Reflection.typeOf throws, the catch keeps the KType null, and the key is still
            // built from the class alone.
            typeInfoType = Reflection.typeOf(TypeInfo.class);
        } catch (Throwable th) {
            // the type stays null when it cannot be resolved
        }
        bodyTypeAttributeKey = new AttributeKey("BodyTypeAttributeKey", new TypeInfo(typeInfoClass, typeInfoType));
    }
}
