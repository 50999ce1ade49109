/*
 * Serializes a Kotlin Char as a primitive value described as "kotlin.Char" with kind CHAR, through
 * the shared INSTANCE. Encoding casts the value to Character and hands it to encodeChar, and
 * decoding returns what decodeChar yields, boxed as an Object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        descriptor = new PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR.INSTANCE);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeChar((Character) value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
