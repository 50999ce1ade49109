/*
 * Declares a sink for primitives, strings, nulls and serialized values, with hooks that open
 * fields and collections as kotlinx CompositeEncoders. writeOptionalValue is the only method with
 * a body, and it routes each value to writeValue or writeNull.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.modules.SerializersModule;

public interface ValueWriter {
    public void writeBoolean(boolean value);

    public void writeInt(int value);

    public void writeFloat(float value);

    public void writeLong(long value);

    public void writeValue(KSerializer serializer, Object value);

    public CompositeEncoder beginField(SerialDescriptor descriptor, int index);

    /**
     * A nullable descriptor sends the value, null included, straight to writeValue. For a
     * non-nullable descriptor, null becomes writeNull and any other value goes to writeValue.
     */
    default public void writeOptionalValue(KSerializer childSerializer, Object object) {
        if (childSerializer.getDescriptor().isNullable()) {
            this.writeValue(childSerializer, object);
        } else if (object == null) {
            this.writeNull();
        } else {
            this.writeValue(childSerializer, object);
        }
    }

    public void writeString(String value);

    public void writeNull();

    public ValueWriter withField(SerialDescriptor descriptor);

    public void writeDouble(double value);

    public CompositeEncoder beginCollection(SerialDescriptor descriptor);

    public void writeByte(byte value);

    public void endField(SerialDescriptor descriptor, int index);

    public void writeShort(short value);

    public SerializersModule getDescriptor();

    public void writeChar(char value);
}
