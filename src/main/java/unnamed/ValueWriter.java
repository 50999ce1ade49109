package unnamed;

public interface ValueWriter {
    public void writeBoolean(boolean value);

    public void writeInt(int value);

    public void writeFloat(float value);

    public void writeLong(long value);

    public void writeValue(ChildSerializer serializer, Object value);

    public CompositeEncoder beginField(SerialDescriptor descriptor, int index);

    /**
     * With a nullable descriptor the serializer receives null itself. Otherwise a null is written
     * with writeNull and never reaches the serializer.
     */
    default public void writeOptionalValue(ChildSerializer childSerializer, Object object) {
        if (childSerializer.descriptor().isNullable()) {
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

    public EncoderContext getDescriptor();

    public void writeChar(char value);
}
