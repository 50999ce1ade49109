/*
 * Adapts a generic seven-argument content call into a toggle row. It casts the boxed arguments and
 * works out which ones have changed. It then either draws the row through ToggleRows.toggleRow
 * with an empty modifier, or skips the group so the earlier output is reused.
 */
package unnamed;

public final class ContentLambda4 implements RowContentFunction {
    @Override  // unnamed.RowContentFunction
    public final Object invoke(Object labelValue, Boolean checkedValue, Object iconValue, Object contentValue, Object checkedSupplier, UiComposer composer, Integer changedValue) {
        String label = ((String)labelValue);
        boolean leadingChecked = checkedValue;
        IconSource icon = (IconSource)iconValue;
        ContentSlot leadingContent = (ContentSlot)contentValue;
        Supplier checked = (Supplier)checkedSupplier;
        int changedFlags = changedValue;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Each argument takes two bits: unknown ones are checked against the composer for changes
        int dirty;
        if((changedFlags & 6) == 0) {
            // The modifier occupies the lowest slot; 4 records a change and 2 none, merged with
            // the caller's flags.
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }

        if((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }

        if((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBoolean(leadingChecked) ? 256 : 128;
        }

        if((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(icon) ? 2048 : 1024;
        }

        if((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(leadingContent) ? 16384 : 8192;
        }

        if((changedFlags & 0x30000) == 0) {
            dirty |= composer.changedInstance(checked) ? 131072 : 65536;
        }

        // When the composer declines to run the body, skipToGroupEnd keeps the previous content
        // instead of calling toggleRow.
        if(composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Repacks the flags into toggleRow's order: label, checked and icon shift down one
            // slot, the modifier moves up to fourth place, and the last two stay where they are.
            ToggleRows.toggleRow(label, leadingChecked, icon, modifier, leadingContent, checked, composer, dirty & 0x70000 | (dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty));
        }
        else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
