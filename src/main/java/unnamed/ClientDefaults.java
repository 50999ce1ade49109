/*
 * Defines shared Ktor client constants: a coroutine name for call contexts and an attribute key
 * typed to HttpClientConfig, built once in the static initializer.
 */
package unnamed;

import io.ktor.client.HttpClientConfig;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.CoroutineName;

public abstract class ClientDefaults {
    public static final CoroutineName callContext = new CoroutineName("call-context");
    public static final AttributeKey clientConfig;

    static {
        KClass klass = Reflection.getOrCreateKotlinClass(HttpClientConfig.class);
        KType type = null;
        try {
            // Resolving the star-projected KType can throw; the TypeInfo is then built with only
            // the KClass and a null type.
            type = Reflection.typeOf(HttpClientConfig.class, KTypeProjection.Companion.getSTAR());
        } catch (Throwable e) {
            // the type stays null when it cannot be resolved
        }
        final TypeInfo clientInstance = new TypeInfo(klass, type);
        clientConfig = new AttributeKey("client-config", clientInstance);
    }    
}
