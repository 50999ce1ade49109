package unnamed;

/**
 * Stateless singleton: any CircleShape equals any other, and hashCode is a constant to stay
 * consistent with that.
 */
@Serializable
public final class CircleShape implements ShapeSpec {
    public static final CircleShape INSTANCE = new CircleShape();
    public static final LayerStyle circleName = (LayerStyle) AppLocals.descriptorLocal.getValue();
    public static final Object serializerLazy = Lazies.lazy(LazyMode.PUBLICATION, new SerializerFactory(9));
    
    /**
     * The serializer is created on the first call through the lazy holder and shared afterwards.
     */
    public final ChildSerializer serializer() {
        return (ChildSerializer) ((PropertyDelegate) serializerLazy).getValue();
    }
    
    @Override
    public final LayerStyle getName() {
        return circleName;
    }
    
    @Override
    public final IconData getIcon() {
        UniquePopUpOrder iconCache = IconCache.popUpOrder;
        IconData iconData = IconCache.circleIcon;
        // The icon is built on first request and kept in IconCache.circleIcon for later calls.
        if (iconData == null) {
            iconData = ComposeResources.shapeIconBuilder(10, 14).build();
            IconCache.circleIcon = iconData;
        }
        return iconData;
    }
    
    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof CircleShape);
    }
    
    @Override
    public final int hashCode() {
        return -260897131;
    }
    
    @Override
    public final String toString() {
        return "Circle";
    }
}
