package unnamed;

public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    public static final TextStyleValue defaultStyle;

    static {
        TextStyleValue defaultTextStyle = TextStyleValue.DEFAULT;
        // defaultStyle is the same instance as TextStyleValue.DEFAULT.
        defaultStyle = defaultTextStyle;
    }
}
