/*
 * Sets the colour at the selection's index in the state's palette to a picked colour, and stores a
 * copy of the palette holding that list.
 */
package unnamed;

import java.util.ArrayList;

/** DispatchLambda2's case 8, moved out unchanged: the palette's selected colour set to the picked one. */
public final class ColorPaletteEdit {
    public static Object setSelectedColor(Object first, Object second, Object arg) {
        Unit unit = Unit.INSTANCE;
        SelectionHolder selection = (SelectionHolder) first;
        MutableStateHolder state2 = (MutableStateHolder) second;
        TintColor color = (TintColor) arg;
        ObfuscatedToolkit.checkParameterNotNull(color, "newColor");
        // The list is copied, so the old palette is left unchanged; an index outside the list
        // throws.
        ArrayList list = CollectionUtils.toMutableList(((ColorPalette) state2.getValue()).colors);
        int selectedIndex = ((SelectionIndex) selection).index;
        list.set(selectedIndex, ColorItem.copy((ColorItem) list.get(selectedIndex), null, color, 1));
        state2.setValue(ColorPalette.copy((ColorPalette) state2.getValue(), list, false, 2));
        return unit;
    }
}
