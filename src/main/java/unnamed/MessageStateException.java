package unnamed;

public final class MessageStateException extends IllegalStateException {
    public final String message;

    /**
     * getMessage returns this field, so a null message argument gives a null message.
     */
    public MessageStateException(String message) {
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
