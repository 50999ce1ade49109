package unnamed;

/** StringFormats's helpers, under the name that other files call them by. */
public final class HashAndFormatUtils extends StringFormats {
}
