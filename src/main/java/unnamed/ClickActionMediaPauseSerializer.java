/*
 * Reads and writes a MediaPauseAction as a structure with one int element named "id". The static
 * descriptor lists that element as required, childSerializers supplies its int serializer, and
 * serialize and deserialize both walk the structure through that same descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ClickActionMediaPauseSerializer implements GeneratedSerializer {
    public static final ClickActionMediaPauseSerializer INSTANCE = new ClickActionMediaPauseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.github.appdev.sukko.core.model.basic.ClickAction.MediaPause", INSTANCE, 1);
        builder.addElement("id", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The loop reads element indexes until the decoder returns -1 to mark the end; index 0
        // reads the id, and any other index throws UnknownFieldException.
        boolean reading = true;
        int seenMask = 0;
        int id = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                id = composite.decodeIntElement(descriptor, 0);
                // seenMask records whether id arrived: it is 1 if it did and 0 for an empty
                // structure, in which case id stays 0 and the mask is passed on to
                // MediaPauseAction as is.
                seenMask = 1;
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        return new MediaPauseAction(seenMask, id);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MediaPauseAction action = (MediaPauseAction) value;
        Intrinsics.checkNotNullParameter(action, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The id is written every time, with no default check, matching its required flag in the
        // descriptor.
        composite.encodeIntElement(descriptor, 0, action.getId());
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
