/*
 * Singleton value source of kind SYSTEM whose id and text are both "System"; its label is read
 * from AppResources.systemLabel once at class initialisation, and serializer() casts and returns
 * the value held by serializerLazy.
 */
package unnamed;

@aD0
public final class SystemClock2 implements ValueSource {
    public static final fJ0 clock = (fJ0) AppResources.systemLabel.getValue();

    @Override
    public fJ0 getLabel() {
        return clock;
    }

    public static final SystemClock2 INSTANCE = new SystemClock2();

    @Override
    public final SourceKind getKind() {
        return SourceKind.SYSTEM;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof SystemClock2;
    }

    /**
     * A fixed hash, consistent with equals treating all instances as one.
     */
    public int hashCode() {
        return 2097401438;
    }

    public String toString() {
        return "System";
    }

    @Override
    public String getId() {
        return "System";
    }

    public static final Object serializerLazy = Ia0.J(
            g40.PUBLICATION,
            new LazyValueFactory(9)
    );

    public u00 serializer() {
        return (u00) ((g20) serializerLazy).getValue();
    }
}
