package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/** Builds a route's serializer on first use; 7 is SettingsRoute's, an object serializer under the class's name. */
public final class SerializerLambda implements Function0 {
    public final int id;

    public SerializerLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return new ObjectSerializer(SettingsRoute.class.getName(), SettingsRoute.INSTANCE, new Annotation[0]);
    }
}
