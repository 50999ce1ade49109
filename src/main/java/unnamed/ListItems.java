package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** A list item (material3's ListItem, in ExpandableListItem.kt) in the form renderExpandableItem calls it. */
public final class ListItems {
    public static void render(Modifier modifier, Object headline, boolean enabled, Object supporting, Object leading, Object trailing,
            Object colors, float tonalElevation, float shadowElevation, Object spec, Composer composer, int changed, int defaults) {
        ExpandableListItemKt.listItem(modifier, (Function2) headline, enabled, (Function2) supporting, (Function2) trailing, composer, 0);
    }
}
