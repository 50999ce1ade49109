/*
 * One function object with three behaviors chosen by mode, each returning Unit. Mode 0, which the
 * two-argument constructor sets, percent-encodes a single byte into the captured StringBuilder.
 * Mode 1 writes a rounded percentage value and its items into a Sink. Any other mode writes a
 * visibility policy into an OutputBuilder. The spaceAsPlus flag has a different effect in each
 * branch.
 */
package unnamed;

public final class FormEncoder implements OneArgFunction {
    /**
     * payload is a StringBuilder, a Percentage or a VisibilityPolicy depending on mode, and invoke
     * casts it to match.
     */
    public final Object payload;
    public final boolean spaceAsPlus;
    public final int mode;

    public FormEncoder(final StringBuilder appendable, final boolean spaceAsPlus) {
        this.mode = 0;
        this.payload = appendable;
        this.spaceAsPlus = spaceAsPlus;
    }

    public FormEncoder(final boolean spaceAsPlus, final Object result, final int mode) {
        this.mode = mode;
        this.spaceAsPlus = spaceAsPlus;
        this.payload = result;
    }

    @Override
    public final Object invoke(final Object p0) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final Object result = this.payload;
        final boolean spaceAsPlus = this.spaceAsPlus;
        switch (mode) {
            default: {
                final OutputBuilder output = (OutputBuilder)p0;
                IntrinsicsCheck.checkParameterNotNull(output, "$this$outputIfNeeded");
                if (spaceAsPlus) {
                    // When the flag is set, a ':' is appended before the output is finished, and
                    // the same flag is also passed on to the Filter.
                    Chars.append(output, ':');
                }
                OutputBuilder.finish(output);
                PolicyWriter.write(output, (VisibilityPolicy)result, new Filter(spaceAsPlus));
                return instance;
            }
            case 1: {
                final Percentage percentage = (Percentage)result;
                final Sink sink = (Sink)p0;
                // The ENCODING key is put only when the flag is false.
                if (!spaceAsPlus) {
                    final Tag[] tags = Tags.TAGS;
                    sink.put(Keys.ENCODING, instance);
                }
                // This keeps two decimals: a ratio of 0.12345 gives 12.345, and if round returns
                // 12, dividing by 100.0f stores "0.12".
                final String value = String.valueOf(FloatRounder.round(100 * percentage.ratio.getValue()) / 100.0f);
                final Tag[] tags2 = Tags.TAGS;
                final Key value2 = Keys.VALUE;
                final Tag tag = Tags.TAGS[0];
                sink.put(value2, value);
                sink.put(Lists.ITEMS, new Content(null, new Wrapper(percentage, 1)));
                return instance;
            }
            case 0: {
                final StringBuilder sb = (StringBuilder)result;
                final byte byteValue = (byte)p0;
                // A byte in either safe set is appended as the matching char, unchanged.
                if (UrlEncoding.SAFE.contains(Byte.valueOf(byteValue)) || UrlEncoding.SAFE_EXTRA.contains(Byte.valueOf(byteValue))) {
                    sb.append((char)byteValue);
                    return instance;
                }
                // Byte 32 is the space. It becomes '+' only when spaceAsPlus is set; otherwise it
                // falls through to percent-encoding.
                if (spaceAsPlus && byteValue == 32) {
                    sb.append('+');
                    return instance;
                }
                sb.append(UrlEncoding.percentEncode(byteValue));
                return instance;
            }
        }
    }
}
