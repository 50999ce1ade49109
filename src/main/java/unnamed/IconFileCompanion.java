package unnamed;

import kotlinx.serialization.KSerializer;

/** IconFile's companion: gives its serializer. */
public final class IconFileCompanion {
    public final KSerializer<IconFile> serializer() {
        return IconFileSerializer.INSTANCE;
    }
}
