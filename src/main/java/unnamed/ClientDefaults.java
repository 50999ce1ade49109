package unnamed;

public abstract class ClientDefaults {
    public static final St callContext = new St("call-context");
    public static final rc clientConfig;

    static {
        Kk klass = ur0.a(SR.class);
        dU0 type = null;
        // Resolving the type may throw; the instance is still built, just with a null type.
        try {
            type = ur0.d(SR.class, x00.c);
        } catch (Throwable e) {
            // the type stays null when it cannot be resolved
        }
        final ZT0 clientInstance = new ZT0(klass, type);
        clientConfig = new rc("client-config", clientInstance);
    }    
}
