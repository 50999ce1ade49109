/*
 * Forwards isInitialized and getValue to the delegate, cast to PropertyDelegate, and builds an
 * overwrite error message containing the delegate's text.
 */
package unnamed;

public final class WriteOnceValue implements PropertyDelegate, ErrorMessageSource {

    public Object delegate;

    public WriteOnceValue(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isInitialized() {
        return ((PropertyDelegate) this.delegate).isInitialized();
    }

    @Override
    public String errorMessage() {
        return "attempted to overwrite the existing value '" + this.delegate + "'";
    }

    @Override
    public Object getValue() {
        // The result is also cast to StoredValue, so any other value type fails here.
        return (StoredValue) ((PropertyDelegate) this.delegate).getValue();
    }

    /**
     * delegate stays null here, so isInitialized and getValue need it assigned first.
     */
    public WriteOnceValue() {
    }
}
