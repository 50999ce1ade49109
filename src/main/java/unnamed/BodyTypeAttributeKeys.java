package unnamed;

public abstract class BodyTypeAttributeKeys {
    public static final AttributeKey bodyTypeAttributeKey;

    static {
        // Runs once when the class loads. The key is always created, carrying the type part only
        // when typeOf succeeds.
        ClassReference typeInfoClass = Reflection.getOrCreateKotlinClass(TypeInfo.class);
        TypeReference typeInfoType = null;
        try {
            typeInfoType = Reflection.typeOf(TypeInfo.class);
        } catch (Throwable th) {
            // the type stays null when it cannot be resolved
        }
        bodyTypeAttributeKey = new AttributeKey("BodyTypeAttributeKey", new TypeInfo(typeInfoClass, typeInfoType));
    }
}
