/*
 * A content slot that, given a value, a UiComposer and change flags, shows the value as text via
 * ErrorText when content contains it, or the range via RangeLabel otherwise. kind picks how the
 * value is unboxed and compared with the last composition: 0 and 2 take a Double and keep it as a
 * remembered value, 1 takes a WrappedValue and asks the composer whether its inner value changed,
 * and any other kind takes a FloatValue. Every branch opens a replace group with its own key and
 * closes it, or skips to the group end.
 */
package unnamed;

public final class ComposeLambdaWrapper implements ContentSlot {
    public final int kind;
    public final ValueRange content;

    public ComposeLambdaWrapper(ValueRange content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object render(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                Double value = (Double) p1;
                double doubleValue = value.doubleValue();
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                // Bits 2 and 4 mark the argument as same or changed; when neither is set yet, the
                // remembered Double is compared. An equal value adds 2; otherwise the new value is
                // stored and 4 is added.
                if ((changed & 6) == 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered instanceof Double && doubleValue == ((Number) remembered).doubleValue()) {
                        changed |= 2;
                    } else {
                        composer.updateRememberedValue(value);
                        changed |= 4;
                    }
                }

                // changed & 19 tests bits 1, 2 and 16; the second argument is false only for 18,
                // that is bits 2 and 16 set with bit 1 clear. Example: changed 0 with an equal
                // remembered value becomes 2, and 2 & 19 is 2, so the argument is true.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 0x12)) {
                    // A contained value is printed with String.valueOf, so 2.5 becomes "2.5"; any
                    // other value shows the range label instead.
                    if (this.content.contains(value)) {
                        composer.startReplaceGroup(925077902);
                        ValueLabels.ErrorText(String.valueOf(doubleValue), composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(925079115);
                        ValueLabels.RangeLabel(this.content, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                WrappedValue value = (WrappedValue) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    // Here the change test is left to composer.changed on the inner value, with no
                    // remembered value kept by this branch.
                    int flag = composer.changed(value.value) ? 4 : 2;
                    changed |= flag;
                }

                if (composer.shouldExecute(changed & 1, (changed & 19) != 0x12)) {
                    // contains receives the WrappedValue wrapper itself, while ErrorText prints
                    // only its inner value.
                    if (this.content.contains(value)) {
                        composer.startReplaceGroup(-1497729238);
                        ValueLabels.ErrorText(String.valueOf(value.value), composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1497727839);
                        ValueLabels.RangeLabel(this.content, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Same steps as kind 0, with different group keys.
            case 2: {
                Double value = (Double) p1;
                double doubleValue = value.doubleValue();
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered instanceof Double && doubleValue == ((Number) remembered).doubleValue()) {
                        changed |= 2;
                    } else {
                        composer.updateRememberedValue(value);
                        changed |= 4;
                    }
                }

                if (composer.shouldExecute(changed & 1, (changed & 19) != 0x12)) {
                    if (this.content.contains(value)) {
                        composer.startReplaceGroup(-1536559683);
                        ValueLabels.ErrorText(String.valueOf(doubleValue), composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1536558470);
                        ValueLabels.RangeLabel(this.content, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                FloatValue value = (FloatValue) p1;
                float floatValue = value.value;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    // The raw float is compared with changedFloat, so boxing happens only once the
                    // body runs.
                    int flag = composer.changedFloat(floatValue) ? 4 : 2;
                    changed |= flag;
                }

                if (composer.shouldExecute(changed & 1, (changed & 19) != 0x12)) {
                    Float boxed = FloatValue.box(value.value);
                    if (this.content.contains(boxed)) {
                        composer.startReplaceGroup(405298816);
                        // The float is boxed again for printing; String.valueOf on a Float gives
                        // its Float text, so 1.5f becomes "1.5".
                        ValueLabels.ErrorText(String.valueOf(FloatValue.box(value.value)), composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(405300407);
                        ValueLabels.RangeLabel(this.content, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
