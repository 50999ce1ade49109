package unnamed;

public final class MessageStateException extends IllegalStateException {
    public final String message;

    /**
     * getMessage returns this field, so a null str gives a null message.
     */
    public MessageStateException(String str) {
        this.message = str;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
