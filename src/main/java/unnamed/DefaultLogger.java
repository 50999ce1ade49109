package unnamed;

public class DefaultLogger extends LoggerBase {
    /**
     * Reports every error and always returns true.
     */
    @Override
    public final boolean onError(final Throwable t) {
        Logger.report(context, t);
        return true;
    }

    public DefaultLogger(StateChangePolicy stateChangePolicy, boolean onState, boolean appAction) {
        super(stateChangePolicy, onState, appAction);
    }
}
